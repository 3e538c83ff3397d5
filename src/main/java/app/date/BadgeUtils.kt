/*
 * Badge helpers: a check of a timestamp against a stored preference value, a blocking wrapper over
 * badgeCheckAction for non-suspending callers, and a background recorder of page open times that
 * badgeCheckAction later reads.
 */
package app.date

import androidx.datastore.preferences.core.Preferences
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.constant.Constants.NotificationBadgeType
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object BadgeUtils {

    /**
     * Returns null when the input is null or either side fails to parse, else true only if the
     * input is strictly later; input in another pattern is converted first so both sides parse
     * with the no-separator pattern.
     */
    @JvmStatic
    suspend fun isAfterStoredTime(
        inputTime: String?, // The incoming timestamp to compare
        inputFormat: Constants.FormatPattern,
        key: Preferences.Key<String>
    ): Boolean? {
        if (inputTime == null) return null
        val standardFormat = Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION
        val inputLocalTime = if (inputFormat != standardFormat) {
            DateFormats.convertDateFormat(inputTime, inputFormat, standardFormat)
        } else {
            inputTime
        }

        val inputDate = DateFormats.parseDate(inputLocalTime, standardFormat.str) ?: return null
        val storedTime = PrefsDataStoreRepository.read(key, "20000101000000000")
        val storedDate = if (storedTime == "20000101000000000")
            DateFormats.parseDate("20000101000000000", standardFormat.str)
        else
            DateFormats.parseDate(storedTime, standardFormat.str)

        if (storedDate == null) return null

        // True if the input time is after the stored time
        return inputDate.after(storedDate)
    }

    fun isBadgeShown(page: NotificationBadgeType): Boolean {
        // Blocks the calling thread until the preference reads finish.
        return runBlocking { badgeCheckAction(page) }
    }

    @JvmStatic
    fun saveOpenTime(page: NotificationBadgeType) {
        // Returns before the write lands, so a badge check made right after may still see the old
        // open time.
        CoroutineScope(Dispatchers.Default).launch {
            saveOpenTimeAction(page)
        }
    }

}
