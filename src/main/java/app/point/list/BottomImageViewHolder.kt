/*
 * Wraps the item binding for the footer row, which reuses the banner layout.
 */
package app.point.list

import app.databinding.VoteItemBinding

class BottomImageViewHolder(
	val binding: VoteItemBinding
) : PointViewHolder(binding.root)
