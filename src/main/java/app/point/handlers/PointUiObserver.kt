/*
 * Handles two kinds of point-screen events, chosen by mode: with mode 0 the value is a login
 * state, and true refreshes the badged menu, mission and notification icons in the header; any
 * other mode treats the value as an ApiError and shows its user message.
 */
package app.point.handlers

import app.date.showSimpleMessage
import app.api.error.ApiError
import app.ui.setBadgedIcon
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.point.PointFragment

class PointUiObserver(private val fragment: PointFragment, private val mode: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if the value is not a Boolean; false leaves the icons as they
                // are.
                val loggedIn = p1 as Boolean
                if (loggedIn) {
                    val owner = fragment
                    setBadgedIcon(
                        Constants.NotificationBadgeType.HAMBURGER,
                        owner.binding.header.menuIndicator,
                        owner.helper
                    )
                    setBadgedIcon(
                        Constants.NotificationBadgeType.MISSION,
                        owner.binding.header.missionIcon,
                        owner.helper
                    )
                    setBadgedIcon(
                        Constants.NotificationBadgeType.NOTIFICATION_HISTORY,
                        owner.binding.header.notificationIcon,
                        owner.helper
                    )
                }
            }

            else -> {
                // The error's user message is shown as a simple message on the host activity.
                val error = p1 as ApiError
                showSimpleMessage(
                    fragment.requireActivity(),
                    error.getUserMessage()
                )
            }
        }
    }

}
