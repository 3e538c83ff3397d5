package app.mission.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Common base of the mission list's view holders.
 */
internal open class MissionViewHolder(view: View) : RecyclerView.ViewHolder(view)

/**
 * Holds the bottom row (view type 2), which binds no data.
 */
internal class BottomViewHolder(view: View) : MissionViewHolder(view)
