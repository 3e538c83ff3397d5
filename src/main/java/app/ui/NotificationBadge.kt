/*
 * Builds menu and image icons as layered drawables where one layer holds the base icon and another
 * holds a badge, and asks the main activity to refresh after a response reports cleared missions.
 * createBadgedIcon maps the caller's type onto one of five icon types and looks up four resources
 * for it. It then picks the "on" icon with the given badge when BadgeUtils reports a badge for the
 * type, or the "off" icon with a transparent badge otherwise. setBadgedIcon uses the same drawable
 * for an ImageView instead of a menu item.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.MenuItem
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zensavio.dope_f.DopefApplication
import app.date.BadgeUtils
import app.ui2.BaseMainActivity
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.paradoxtribe.R

/**
 * Returns null, without touching item, for any type that does not map onto MISSION,
 * NOTIFICATION_BELL, NOTIFICATION_DRAWER, HOMEPAGE_NEWS or SUPPORT.
 */
fun createBadgedIcon(type: Constants.NotificationBadgeType, item: MenuItem?, notificationBadge: Drawable): LayerDrawable? {
    // Callers name the drawer, bell, news and information icons by the types their badges are kept under.
    val iconType = when (type) {
        Constants.NotificationBadgeType.HAMBURGER -> Constants.NotificationBadgeType.NOTIFICATION_DRAWER
        Constants.NotificationBadgeType.NOTIFICATION_HISTORY -> Constants.NotificationBadgeType.NOTIFICATION_BELL
        Constants.NotificationBadgeType.NEWS -> Constants.NotificationBadgeType.HOMEPAGE_NEWS
        Constants.NotificationBadgeType.INFORMATION -> Constants.NotificationBadgeType.SUPPORT
        else -> type
    }
    // The four lookups below share the same five cases, so a type supported by one is supported by
    // all; a new type needs an entry in each one or it returns null.
    val checkedIconResId: Int = when (iconType) {
        Constants.NotificationBadgeType.MISSION -> R.drawable.icon_mission_on
        Constants.NotificationBadgeType.NOTIFICATION_BELL -> R.drawable.icon_noti_on
        Constants.NotificationBadgeType.NOTIFICATION_DRAWER -> R.drawable.icon_drawer_menu_on
        Constants.NotificationBadgeType.HOMEPAGE_NEWS -> R.drawable.icon_news_on
        Constants.NotificationBadgeType.SUPPORT -> R.drawable.ic_icon_info_on
        else -> null
    } ?: return null

    val uncheckedIconResId: Int = when (iconType) {
        Constants.NotificationBadgeType.MISSION -> R.drawable.icon_mission_off
        Constants.NotificationBadgeType.NOTIFICATION_BELL -> R.drawable.icon_noti_off
        Constants.NotificationBadgeType.NOTIFICATION_DRAWER -> R.drawable.icon_drawer_menu_off
        Constants.NotificationBadgeType.HOMEPAGE_NEWS -> R.drawable.icon_news
        Constants.NotificationBadgeType.SUPPORT -> R.drawable.ic_icon_info_off
        else -> null
    } ?: return null

    // This resource must be a LayerDrawable holding both the layer id chosen below and
    // R.id.ic_badge, because it is cast and its layers replaced by id.
    val unbadgedIconResId: Int = when (iconType) {
        Constants.NotificationBadgeType.MISSION -> R.drawable.icon_mission_with_badge
        Constants.NotificationBadgeType.NOTIFICATION_BELL -> R.drawable.icon_noti_with_badge
        Constants.NotificationBadgeType.NOTIFICATION_DRAWER -> R.drawable.icon_hamburger_with_badge
        Constants.NotificationBadgeType.HOMEPAGE_NEWS -> R.drawable.icon_news_with_badge
        Constants.NotificationBadgeType.SUPPORT -> R.drawable.icon_info_with_badge
        else -> null
    } ?: return null

    // These are layer ids inside the drawable above, not view ids; the base icon goes into this
    // layer.
    val targetIconResId: Int = when (iconType) {
        Constants.NotificationBadgeType.MISSION -> R.id.icon_mission
        Constants.NotificationBadgeType.NOTIFICATION_BELL -> R.id.icon_notification
        Constants.NotificationBadgeType.NOTIFICATION_DRAWER -> R.id.icon_hamburger
        Constants.NotificationBadgeType.HOMEPAGE_NEWS -> R.id.icon_news
        Constants.NotificationBadgeType.SUPPORT -> R.id.icon_info
        else -> null
    } ?: return null

    // The badge state is read with the caller's original type, not the mapped one, so HAMBURGER is
    // checked under HAMBURGER even though it draws the drawer icons.
    val layerDrawable = if (BadgeUtils.isBadgeShown(type)) {
        val visitedIcon = ContextCompat.getDrawable(DopefApplication.instance, checkedIconResId)
        (ContextCompat.getDrawable(DopefApplication.instance, unbadgedIconResId) as LayerDrawable).apply {
            mutate() // Make drawable mutable to avoid affecting other instances
            setDrawableByLayerId(targetIconResId, visitedIcon)
            setDrawableByLayerId(R.id.ic_badge, notificationBadge)
        }
    } else {
        val notVisitedIcon = ContextCompat.getDrawable(DopefApplication.instance, uncheckedIconResId)
        (ContextCompat.getDrawable(DopefApplication.instance, unbadgedIconResId) as LayerDrawable).apply {
            mutate()
            setDrawableByLayerId(targetIconResId, notVisitedIcon)
            // A transparent drawable fills the badge layer, so both branches keep the same layer
            // layout and only the badge's visibility differs.
            setDrawableByLayerId(R.id.ic_badge, ColorDrawable(Color.TRANSPARENT))
        }
    }
    // With a null item nothing is set and the drawable is only returned.
    item?.setIcon(layerDrawable)

    return layerDrawable
}

fun setBadgedIcon(type: Constants.NotificationBadgeType, targetIcon: ImageView, notificationBadge: Drawable) {
    // No menu item is passed, so only the returned drawable is used; a null result clears the
    // ImageView's image.
    val badgedIcon = createBadgedIcon(type, null, notificationBadge)
    targetIcon.setImageDrawable(badgedIcon)
}

fun notifyMissionCleared(appCompatActivity: FragmentActivity?, responseData: BaseResponseData?) {
    // Nothing happens for a null response, an empty or null clear list, or an activity that is not
    // a BaseMainActivity.
    if (responseData?.missionClearList?.isNotEmpty() == true && appCompatActivity is BaseMainActivity) {
        appCompatActivity.refreshData()
    }
}
