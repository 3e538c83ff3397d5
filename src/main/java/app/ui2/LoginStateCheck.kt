/*
 * On the login screen, checks two stored preference values and either moves a signed-in user to
 * the main activity or reloads the login navigation graph.
 */
package app.ui2

import android.content.Intent
import androidx.navigation.findNavController
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.NotificationArgsItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope

// Sends a signed-in user on to the main screen, or reloads the login graph
// while a nickname registration is still in progress.
class LoginStateCheck(private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hasAccessToken =
            PrefsDataStoreRepository.isExist(PrefsDataStoreRepository.ACCESS_TOKEN)
        // True only when the stored registering-nickname value equals the default passed to read,
        // so a missing entry also counts as true.
        val registerUserName = "".takeIf {
            PrefsDataStoreRepository.read(
                PrefsDataStoreRepository.LOGIN_REGISTERING_NICKNAME, ""
            ) == it
        } != null
        // The two branches need opposite values of registerUserName, so at most one runs, and
        // neither runs without an access token.
        if (hasAccessToken && registerUserName) {
            // The notification launch arguments are forwarded unchanged, so a null extra stays
            // null in the new intent.
            val launchByNotification: NotificationArgsItem? =
                activity.intent.getSerializableExtra(
                    Constants.IntentArgs.LAUNCH_BY_NOTIFICATION.type
                ) as NotificationArgsItem?
            val intent = Intent(activity, MainActivity_::class.java)
            intent.putExtra(
                Constants.IntentArgs.LAUNCH_BY_NOTIFICATION.type,
                launchByNotification
            )
            activity.startActivity(intent)
            // Finishing removes the login activity from the back stack, so Back from the main
            // screen does not return here.
            activity.finish()
        }
        if (hasAccessToken && !registerUserName) {
            val navController =
                activity.findNavController(R.id.navigation_fragment_login)
            // Assigning a new graph resets navigation to that graph's start destination, dropping
            // the current back stack.
            navController.graph =
                navController.navInflater.inflate(R.navigation.navigation_graph_login)
        }
    }
}
