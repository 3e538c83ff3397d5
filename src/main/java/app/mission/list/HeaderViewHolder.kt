/*
 * Holds a mission header binding and hands its root view to MissionViewHolder.
 */
package app.mission.list

import app.databinding.MissionHeaderBinding

internal class HeaderViewHolder(val binding: MissionHeaderBinding) : MissionViewHolder(binding.root)
