package app.ui2

import android.app.Activity
import android.content.Intent
import com.zensavio.dope_f.ui.activities.LoginActivity_
import com.zensavio.dope_f.ui.activities.MainActivity_

/** Session events a base view model posts for the drawer screens. */
sealed class BaseEvent {
    object EventLoginSuccess : BaseEvent()
    object EventLogoutSuccess : BaseEvent()
    class EventUnAuthenticated(val needReAuth: Boolean, val message: String) : BaseEvent()
    class EventFailure(val message: String) : BaseEvent()
    object EventQuit : BaseEvent()
}

/** LiveData value that is handed out once. */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}

/** An [Event] gives its content once; any other posted value is delivered as it is. */
fun Any.getContentIfNotHandled(): Any? = if (this is Event<*>) getContentIfNotHandled() else this

/**
 * Returns to the home screen and closes this one. With [clearTask] home starts a fresh task, so
 * back cannot return to the screens before it; [reason] goes to home as the "reason" extra.
 */
fun Activity.moveHome3(clearTask: Boolean = false, reason: String? = null) {
    val intent = Intent(this, MainActivity_::class.java)
    intent.flags = if (clearTask) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    else Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    reason?.let { intent.putExtra("reason", it) }
    startActivity(intent)
    finish()
}

/** Opens the login screen on top of this one. */
fun Activity.openLogin() {
    startActivity(Intent(this, LoginActivity_::class.java))
}

/** Starts registration again from the login screen in a fresh task. */
fun Activity.reEnterRegister() {
    val intent = Intent(this, LoginActivity_::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}
