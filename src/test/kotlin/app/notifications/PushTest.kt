package app.notifications

import android.app.Activity
import android.content.Intent
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.NotificationArgsItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.CommentActivity_
import com.zensavio.dope_f.ui.activities.IntentHandlerActivity_
import com.zensavio.dope_f.ui.activities.ReplyActivity_
import com.zensavio.dope_f.ui.activities.SplashActivity_
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.AppStart.Companion.idle
import start.AppStart.Companion.openMain

/** Opening the app from a push notification. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val backend get() = AppStart.backend

    /** Starts [first] and the activities it starts in turn, until one of [target] is started; returns that start. */
    private fun follow(first: Intent, target: Class<out Activity>): Intent {
        var intent = first
        repeat(6) {
            if (intent.component!!.className == target.name) return intent
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            idle(5)
            intent = shadowOf(activity).nextStartedActivity ?: return intent
        }
        return intent
    }

    @Test
    fun aPushTappedInTheTrayOpensTheCommentsOfItsPost() {
        var post = 0L
        openMain("pushed@example.com") { post = backend.addPost(it, "Pushed Q1", false) }
        // The system tray starts the launcher with the message's data as extras.
        val tray = Intent(RuntimeEnvironment.getApplication(), SplashActivity_::class.java)
            .putExtra("google.message_id", "q1").putExtra("notification_type", "comment").putExtra("notification_param", post.toString())
        val opened = follow(tray, CommentActivity_::class.java)
        assertEquals(CommentActivity_::class.java.name, opened.component!!.className)
        assertEquals(post.toString(), (opened.getSerializableExtra(Constants.IntentArgs.TIMELINE_ITEM.type) as SnsItem).snsId)
    }

    @Test
    fun aPushForALikedReplyOpensTheReplyScreenWhileTheAppRuns() {
        openMain("pushed-r@example.com")
        val args = NotificationArgsItem("like", SnsItem("7"), "reply", null)
        val router = Intent(RuntimeEnvironment.getApplication(), IntentHandlerActivity_::class.java)
            .putExtra(Constants.IntentArgs.INTENT_HANDLER.type, args)
        assertEquals(ReplyActivity_::class.java.name, follow(router, ReplyActivity_::class.java).component!!.className)
    }
}
