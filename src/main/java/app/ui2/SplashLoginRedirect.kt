package app.ui2

import android.content.Intent
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.activities.LoginActivity_
import com.zensavio.dope_f.ui.activities.SplashActivity
import java.io.Serializable
import kotlinx.coroutines.delay

suspend fun splashLoginRedirect(splashActivity: SplashActivity, notificationArgsItem: Serializable?) {
    // Keeps the splash screen visible for two seconds before login opens.
    delay(2000L)
    // Both the view-injection callback and onCreate launch this; only the first one redirects.
    if (splashActivity.isFinishing) return
    // A push's data (google.message_id ...) is read by onCreate only, so its call redirects then.
    if (notificationArgsItem == null && splashActivity.intent.hasExtra("google.message_id")) return
    val intent = Intent(splashActivity, LoginActivity_::class.java)
    intent.putExtra(Constants.IntentArgs.LAUNCH_BY_NOTIFICATION.type, notificationArgsItem)
    splashActivity.startActivity(intent)
    // Finishing removes the splash from the back stack.
    splashActivity.finish()
}
