/*
 * Wraps the binding for the past-battle season button row.
 */
package app.point.list

import app.databinding.SeasonButtonBinding

class PastBattleViewHolder(
	val binding: SeasonButtonBinding,
) : PointViewHolder(binding.root)
