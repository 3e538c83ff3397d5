/*
 * Wraps the inflated item binding for the banner row of PointAdapter.
 */
package app.point.list

import app.databinding.VoteItemBinding

class BannerImageViewHolder(
	val binding: VoteItemBinding
) : PointViewHolder(binding.root)
