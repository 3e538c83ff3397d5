/*
 * Sets the tag view's flags on an info row: "new" when updatedAt falls after the time stored under
 * APP_INFORMATION_OPEN_TIME, and "premium" when publicRange equals the MONTHLY_AND_YEARLY or
 * YEARLY value.
 */
package app.information

import androidx.recyclerview.widget.RecyclerView
import app.date.BadgeUtils
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.FanClubNewsListItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun updateInfoTag(info: FanClubNewsListItem, holder: RecyclerView.ViewHolder) {
    val isBiggerThanOpenedTime = BadgeUtils.isAfterStoredTime(
        info.updatedAt,
        Constants.FormatPattern.Y_M_D_TIME_HYPHEN,
        PrefsDataStoreRepository.APP_INFORMATION_OPEN_TIME
    )
    // If the holder is not an InfoViewHolder, this cast throws ClassCastException.
    val infoHolder = holder as InfoViewHolder
    infoHolder.binding.infoTag.setIsDrawNew(isBiggerThanOpenedTime)
    val isPremium = info.publicRange == Constants.AppInformationPublicRange.MONTHLY_AND_YEARLY.value ||
        info.publicRange == Constants.AppInformationPublicRange.YEARLY.value
    infoHolder.binding.infoTag.setIsDrawPremium(isPremium)
    // invalidate forces the tag to redraw using both new flags.
    infoHolder.binding.infoTag.invalidate()
}
