package app.point.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base of the point screen's list rows (event cards, banners, past battles). */
open class PointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** One row of the point history lists. */
class PointHistoryViewHolder(val binding: app.databinding.ProfileStatsBinding) : RecyclerView.ViewHolder(binding.root)
