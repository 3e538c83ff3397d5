package app.date

import android.app.Activity
import app.ui2.BaseEvent
import app.ui2.getContentIfNotHandled
import app.ui2.moveHome3

/**
 * Handles the events of a drawer screen's view model: a login or logout goes back home, an
 * unauthenticated or failed call shows its message, a quit closes the screen.
 */
class ActivityEventHandler(private val activity: Activity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (val it = event?.getContentIfNotHandled()) {
            is BaseEvent.EventLoginSuccess -> activity.moveHome3()
            is BaseEvent.EventLogoutSuccess -> activity.moveHome3(true, "logout")
            is BaseEvent.EventUnAuthenticated ->
                if (it.needReAuth) activity.moveHome3(true, "needReAuth") else showSimpleMessage(activity, it.message)
            is BaseEvent.EventFailure -> showSimpleMessage(activity, it.message)
            is BaseEvent.EventQuit -> activity.finish()
            else -> {}
        }
    }
}
