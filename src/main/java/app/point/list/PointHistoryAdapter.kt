/*
 * Shows point history entries, each a PointHistoryItem, in the view_list_point_history layout.
 * onCreateViewHolder inflates a data-bound row and wraps it in a PointHistoryViewHolder.
 * onBindViewHolder hands the entry to the binding, writes its reformatted date to rankText and
 * loads an image into avatar. That image is the entry's iconUrl when present, otherwise a bundled
 * drawable chosen by its type. isSameItem lets the DiffListAdapter base match old and new entries
 * by date.
 */
package app.point.list

import app.databinding.ProfileStatsBinding
import app.date.convertDateFormat
import app.feed.DiffListAdapter
import com.bumptech.glide.request.RequestOptions
import app.log.Logger2
import app.point.handlers.PointHistoryItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.zensavio.dope_f.constant.Constants
import com.zensavio.paradoxtribe.R

class PointHistoryAdapter : DiffListAdapter() {
  override fun isSameItem(
    oldList: ArrayList<Any>,
    newList: List<Any>,
    oldItemPosition: Int,
    newItemPosition: Int,
  ): Boolean {
    // Entries count as the same when their dates match. A position past the end of its list gives
    // false rather than an index exception.
    if (newList.size > newItemPosition && oldList.size > oldItemPosition) {
      // Every element of both lists must be a PointHistoryItem, or this cast throws.
      val oldItem: PointHistoryItem = oldList[oldItemPosition] as PointHistoryItem
      val newItem: PointHistoryItem = newList[newItemPosition] as PointHistoryItem
      // Two entries whose dates are both null also count as the same item.
      return oldItem.date == newItem.date
    }
    return false
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    val inflater: LayoutInflater = LayoutInflater.from(parent.context)
    // The !! makes a null binding throw here rather than inside the view holder.
    val binding: ProfileStatsBinding = DataBindingUtil.inflate<ProfileStatsBinding>(
      inflater,
      R.layout.view_list_point_history,
      parent,
      false,
    )!!
    return PointHistoryViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item: PointHistoryItem = items[position] as PointHistoryItem
    if (holder is PointHistoryViewHolder) {
      val binding = holder.binding
      binding.stats = item

      // A null date leaves time null, so rankText is cleared for that entry.
      val time = item.date?.convertDateFormat(
          inputFormat = Constants.FormatPattern.Y_M_D_TIME_HYPHEN,
          outputFormat = Constants.FormatPattern.Y_M_D_TIME_HHMM_SLASH
        )

      binding.rankText.text = time

      val imageUrl: String? = item.iconUrl
      val imageView = binding.avatar
      // A null iconUrl and an empty one both take the fallback branch.
      if (!imageUrl.isNullOrEmpty()) {
        Glide.with(imageView)
          .load(imageUrl)
          .apply(RequestOptions())
          .into(imageView)
      } else {
        val type: String? = item.type
        Logger2.debug("item.type: $type")
        val glide: RequestManager = Glide.with(imageView)

        // Fall back to a bundled icon chosen by the history entry's type
        val imageSrc = when(type) {
          "twitter_action" -> R.drawable.icon_twitter_gray
          "serial_code" -> R.drawable.icon_serial_code
          "login", "dps_login" -> R.drawable.icon_login_mission
          "qr_code" -> R.drawable.ic_icon_qr
          "awa_action" -> R.drawable.icon_awa_circle
          "premium", "mission" -> R.drawable.icon_paradoxtribe
          // An entry with no type gets the same default icon as premium, mission and unrecognised
          // types.
          null -> R.drawable.icon_paradoxtribe
          else -> R.drawable.icon_paradoxtribe
        }

        glide.load(imageSrc).into(imageView)
      }
    }
  }
}
