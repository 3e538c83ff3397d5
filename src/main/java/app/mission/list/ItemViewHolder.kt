/*
 * Holds a mission item binding and hands its root view to MissionViewHolder.
 */
package app.mission.list

import app.databinding.MissionItemDetailBinding

internal class ItemViewHolder(val binding: MissionItemDetailBinding) : MissionViewHolder(binding.root)
