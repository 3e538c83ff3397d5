/*
 * Decides whether a category's badge should show by comparing the server's last update entry with
 * the user's last open entry, both kept in preferences as JSON maps of category key to string. The
 * hamburger type is composite, shown when either the information or news badge is, each checked
 * through BadgeUtils.isBadgeShown, which calls back into this function. News entries compare as
 * integers; other categories parse as no-separator timestamps and compare by date.
 */
package app.date

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.constant.Constants.NotificationBadgeType
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun badgeCheckAction(type: NotificationBadgeType): Boolean {
    if (type == NotificationBadgeType.HAMBURGER) {
        return BadgeUtils.isBadgeShown(NotificationBadgeType.INFORMATION) ||
                BadgeUtils.isBadgeShown(NotificationBadgeType.NEWS)
    }

    val gson = Gson()
    val rawUpdateTime = PrefsDataStoreRepository.read(PrefsDataStoreRepository.BADGE_UPDATE_TIME, "")
    // Default used when no open map is saved: date categories get the fixed default timestamp and
    // NEWS gets "0", so any positive news value counts as unseen.
    val rawDefaultUserOpenTime = Gson().toJson(
        mapOf(
            NotificationBadgeType.INFORMATION.type to "20000101000000000",
            NotificationBadgeType.NOTIFICATION_HISTORY.type to "20000101000000000",
            NotificationBadgeType.MISSION.type to "20000101000000000",
            NotificationBadgeType.SCHEDULE.type to "20000101000000000",
            NotificationBadgeType.NEWS.type to "0"
        ), object : TypeToken<Map<String, String>>() {}.type
    )
    val rawUserOpenTime = PrefsDataStoreRepository.read(PrefsDataStoreRepository.BADGE_USER_OPEN_TIME, rawDefaultUserOpenTime)

    // With no update map saved yet there is nothing newer to flag, so every non-hamburger type
    // returns false.
    if (rawUpdateTime.isEmpty()) return false

    // Deserialize JSON strings into maps
    val updateTimeMap = gson.fromJson<Map<String, String>>(rawUpdateTime, object : TypeToken<Map<String, String>>() {}.type)
    val userOpenTimeMap = gson.fromJson<Map<String, String>>(rawUserOpenTime, object : TypeToken<Map<String, String>>() {}.type)

    return if (type == NotificationBadgeType.NEWS) {
        // Numeric comparison of the stored values
        try {
            // Absent keys fall back to "0"; e.g. remote "5" against user "3" gives true, equal
            // values give false, and a non-integer throws and yields false.
            val remoteVer = (updateTimeMap[type.type] ?: "0").toInt()
            val userVer = (userOpenTimeMap[type.type] ?: "0").toInt()
            remoteVer > userVer
        } catch (e: Exception) {
            false
        }
    } else {
        // Date-based comparison
        val remoteTime = updateTimeMap[type.type]
        val userTime = userOpenTimeMap[type.type] ?: "20000101000000000"

        if (remoteTime.isNullOrEmpty() || userTime.isEmpty()) {
            false
        } else {
            val serverDate = DateFormats.parseDate(remoteTime, Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION.str)
            val userDate = DateFormats.parseDate(userTime, Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION.str)

            // Strictly after, so equal timestamps count as already seen.
            serverDate != null && serverDate.after(userDate)
        }
    }
}
