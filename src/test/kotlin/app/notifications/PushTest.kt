/*
 * Checks how pushes are handled: a tray tap with message data, the router activity for liked
 * replies and information, a topic message posted on its artist's channel unless switched off, a
 * new device token, and a shared post link. Posts are seeded inside openMain's callback so they
 * exist for the signed-in member. follow walks the chain of activities an intent starts until it
 * reaches the expected screen. Results are read from the started intents' extras and from the
 * NotificationManager's shadow.
 */
package app.notifications

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.service.CustomFirebaseMessagingService
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.NotificationArgsItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.CommentActivity_
import com.zensavio.dope_f.ui.activities.InformationActivity_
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
import stubs.FirebaseMessagingStandIn
import start.AppStart.Companion.idle
import start.AppStart.Companion.openMain

/** Pushes received and opened, the device's push token, and shared links. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * A getter, so each use reads AppStart.backend as it is at that moment.
     */
    private val backend get() = AppStart.backend

    /** Starts [first] and the activities it starts in turn, until one of [target] is started; returns that start. */
    private fun follow(first: Intent, target: Class<out Activity>): Intent {
        // Walks at most six starts: the intent is returned as soon as it names the target, when an
        // activity starts nothing more, or after the last hop, so callers must check the class
        // themselves. For example, a launcher intent builds the splash screen, whose next start is
        // followed until CommentActivity_ is named.
        var intent = first
        repeat(6) {
            // Checked before building, so the target activity itself is never created.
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
        // The post is seeded for the new member before the push refers to it.
        openMain("pushed@example.com") { post = backend.addPost(it, "Pushed Q1", false) }
        // The system tray starts the launcher with the message's data as extras.
        val tray = Intent(RuntimeEnvironment.getApplication(), SplashActivity_::class.java)
            .putExtra("google.message_id", "q1").putExtra("notification_type", "comment").putExtra("notification_param", post.toString())
        // The launcher is expected to pass the message data on until the comments of that post are
        // started.
        val opened = follow(tray, CommentActivity_::class.java)
        assertEquals(CommentActivity_::class.java.name, opened.component!!.className)
        assertEquals(post.toString(), (opened.getSerializableExtra(Constants.IntentArgs.TIMELINE_ITEM.type) as SnsItem).snsId)
    }

    @Test
    fun aPushForALikedReplyOrAnInformationOpensItsScreenWhileTheAppRuns() {
        openMain("pushed-r@example.com")
        // Wraps the arguments as the router activity would receive them from a tapped
        // notification.
        fun router(args: NotificationArgsItem) = Intent(RuntimeEnvironment.getApplication(), IntentHandlerActivity_::class.java)
            .putExtra(Constants.IntentArgs.INTENT_HANDLER.type, args)
        assertEquals(ReplyActivity_::class.java.name,
            follow(router(NotificationArgsItem("like", SnsItem("7"), "reply", null)), ReplyActivity_::class.java).component!!.className)
        // With "42" as the fourth argument, the chain ends at the information screen instead,
        // carrying that value as its extra.
        val information = follow(router(NotificationArgsItem("like", SnsItem("7"), "reply", "42")), InformationActivity_::class.java)
        assertEquals("42", information.getStringExtra(Constants.IntentArgs.APP_INFORMATION_ITEM.type))
    }

    @Test
    fun aTopicPushIsShownOnItsArtistsChannelUnlessSwitchedOffAndItsTapOpensThePost() {
        var post = 0L
        val main = openMain("pushed-t@example.com") { post = backend.addPost(it, "Topic Q1", false) }
        val manager = main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel with id "1" exists once the main screen is up and is named after the artist.
        assertEquals("Artist A", manager.getNotificationChannel("1").name)
        // The device follows the artists' topics from the start.
        assertTrue(FirebaseMessagingStandIn.topics().containsAll(setOf("1", "2", "3")))
        val tray = shadowOf(manager)
        // A topic message as the device hands it over: data keys beside the notification's own.
        fun receive() = Robolectric.setupService(CustomFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "/topics/1"); putString("gcm.notification.title", "Artist A posted")
            putString("notification_type", "post"); putString("notification_param", post.toString())
        }))
        receive()
        // single means the first message posted exactly one notification.
        val shown = tray.allNotifications.single()
        assertEquals("1", shown.channelId)
        // The notification's PendingIntent is unwrapped to the Intent it would fire, which follow
        // then walks to the comments.
        val tap = shadowOf(shown.contentIntent).savedIntent
        val opened = follow(tap, CommentActivity_::class.java)
        assertEquals(post.toString(), (opened.getSerializableExtra(Constants.IntentArgs.TIMELINE_ITEM.type) as SnsItem).snsId)

        // Stores the settings JSON that switches the artist's toggle off; the second message must
        // then post nothing, leaving the count at 1.
        runBlocking { PrefsDataStoreRepository.save(PrefsDataStoreRepository.SETTING_NOTIFICATION_TOGGLE, """{"Artist A":{"isChecked":false,"isEnable":true}}""") }
        receive()
        assertEquals(1, tray.allNotifications.size)
    }

    @Test
    fun aNewPushTokenOfTheDeviceGoesToTheServer() {
        var userId = 0L
        openMain("pushed-k@example.com") { userId = it }
        // A new token reported to the service must end up among the member's device tokens on the
        // server.
        Robolectric.setupService(CustomFirebaseMessagingService::class.java).onNewToken("device-token-1")
        assertTrue(backend.deviceTokensOf(userId).contains("device-token-1"))
    }

    @Test
    fun aSharedPostLinkOpensItsComments() {
        var post = 0L
        openMain("linked@example.com") { post = backend.addPost(it, "Shared Q1", false) }
        val app = RuntimeEnvironment.getApplication()
        // The link is built from the host and path resources with the post id as sns_id.
        val link = Uri.parse("https://${app.getString(R.string.deep_link_host)}/${app.getString(R.string.deep_link_path_sns_detail)}?sns_id=$post")
        // The view intent goes straight to MainActivity_, which must start the comments of the
        // linked post.
        val main = Robolectric.buildActivity(MainActivity_::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(CommentActivity_::class.java.name, opened.component!!.className)
        assertEquals(post.toString(), (opened.getSerializableExtra(Constants.IntentArgs.TIMELINE_ITEM.type) as SnsItem).snsId)
    }
}
