/*
 * Shows MissionItemDetailResponseData rows in a RecyclerView as three kinds: header, mission item
 * and bottom. getItemViewType maps each row to 0, 1 or 2, and onCreateViewHolder must inflate the
 * layout matching that number. onBindViewHolder fills item rows with the button, progress, icon
 * and title, and fills header rows with expiry text. isSameItem tells the diffing base class when
 * two rows match.
 */
package app.mission.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.date.DateFormats
import app.databinding.MissionHeaderBinding
import app.databinding.MissionItemDetailBinding
import app.feed.DiffListAdapter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.mission.MissionCallbacks
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.MissionItemDetailResponseData
import com.zensavio.paradoxtribe.R

class MissionDetailAdapter : DiffListAdapter() {
	/**
	 * Every item row's action button forwards its clicks here, so set it before rows bind.
	 */
	var clickListener: MissionCallbacks? = null

	/**
	 * Rows match only when both missionId and status are equal, so a status change counts as a
	 * different row. Every entry is cast, so a non-MissionItemDetailResponseData entry throws.
	 */
	override fun isSameItem(oldList: ArrayList<Any>, newList: List<Any>, oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldItem = oldList[oldItemPosition] as MissionItemDetailResponseData
		val newItem = newList[newItemPosition] as MissionItemDetailResponseData
		return oldItem.missionId == newItem.missionId && oldItem.status == newItem.status
	}

	/**
	 * isHeader is checked first, so a row flagged as both header and bottom shows as a header.
	 */
	override fun getItemViewType(position: Int): Int {
		val item = items[position] as MissionItemDetailResponseData
		return when {
			item.isHeader -> 0
			item.isBottom -> 2
			else -> 1
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = items[position] as MissionItemDetailResponseData
		when (holder) {
			is ItemViewHolder -> {
				with(holder.binding) {
					this.item = item
					// A status other than these three gets an empty label.
					val buttonText = when (item.status) {
						Constants.MissionStatus.ON_GOING.type -> DopefApplication.instance.getString(R.string.label_mission_list_try)
						Constants.MissionStatus.NOT_RECEIVED.type -> DopefApplication.instance.getString(R.string.label_mission_list_receive)
						Constants.MissionStatus.RECEIVED.type -> DopefApplication.instance.getString(R.string.label_mission_list_received)
						else -> ""
					}
					with(actionButton) {
						text = buttonText
						// Only NOT_RECEIVED gets the highlight color; every other status is gray.
						setTextColor(when (item.status) {
							Constants.MissionStatus.NOT_RECEIVED.type -> ContextCompat.getColor(DopefApplication.instance, R.color.mission_btn_text_color_receive)
							else -> ContextCompat.getColor(DopefApplication.instance, R.color.gray)
						})
						// This step is skipped entirely when clickListener is null.
						clickListener?.let {
							setDebouncedClickListener(ClickListenerAdapter(it))
						}
						// The tag carries the mission id, so the clicked View identifies its
						// mission.
						tag = item.missionId
						isEnabled = item.status != Constants.MissionStatus.RECEIVED.type
					}

					// Both fields are reset first because holders are reused; they are filled only
					// when both counts are present.
					val countValue = item.conditionCount?.toInt()
					progressBar.progress = 0
					subtitleText.text = ""
					if (countValue != null) {
						val value = item.progressCount?.toInt()
						if (value != null) {
							// The result is an integer percent: 3 of 4 gives 300 / 4 = 75. A
							// conditionCount of 0 throws ArithmeticException.
							progressBar.progress = (value * 100) / countValue
							subtitleText.text = DopefApplication.instance.getString(R.string.label_mission_list_progress, value.toString(), countValue.toString())
						}
					}

					Glide.with(image).load(item.missionIconUrl).apply(RequestOptions().transform(CenterCrop())).into(image)

					// Point rewards put itemCount into the point string; other types show
					// iconText, or empty when it is null.
					titleText.text = when (item.itemType) {
						Constants.MissionItemType.POINT.type -> DopefApplication.instance.getString(R.string.label_point_text_point_no_space, item.itemCount?.toString())
						else -> item.iconText.orEmpty()
					}
				}
			}
			is HeaderViewHolder -> {
				val headerItem = item.headerItem
				with(holder.binding) {
					headerData = headerItem

					// Main-type headers get a maxHeight of 1, so they collapse.
					if (headerItem?.missionType?.equals(Constants.MissionType.MAIN.type) == true) {
						rootLayout.maxHeight = 1
					}

					// A daily mission wins over an end time; with neither, the title is set to
					// null.
					titleText.text = when {
						// 일일 초기화
						headerItem?.missionType?.equals(Constants.MissionType.DAILY.type) == true -> DopefApplication.instance.getString(R.string.label_mission_list_expired_daily)
						// endTime is converted between two format patterns before it goes into the
						// expiry label.
						headerItem?.endTime != null -> DopefApplication.instance.getString(R.string.label_mission_list_expired_limit, DateFormats.convertDateFormat(headerItem.endTime!!, Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION, Constants.FormatPattern.Y_M_D_ONE_TIME_HHMM_SLASH))
						else -> null
					}
				}
			}
		}
	}

	/**
	 * The view types must match getItemViewType: 0 is a header, 2 is a bottom row, and anything
	 * else is an item.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			0 -> DataBindingUtil.inflate<MissionHeaderBinding>(LayoutInflater.from(parent.context), R.layout.view_list_mission_item_header, parent, false).run {
				HeaderViewHolder(this)
			}
			// Bottom rows have no binding, and onBindViewHolder leaves them untouched.
			2 -> BottomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_list_mission_item_bottom, parent, false))
			else -> DataBindingUtil.inflate<MissionItemDetailBinding>(LayoutInflater.from(parent.context), R.layout.view_list_mission_item, parent, false).run {
				ItemViewHolder(this)
			}
		}
	}
}
