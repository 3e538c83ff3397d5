/*
 * Composable content that emits the activity's RestorationButton with isSubscribed, using the
 * activity as the receiver.
 */
package app.ui2

import androidx.compose.runtime.Composable
import com.zensavio.dope_f.ui.activities.SubscriptionActivity

class SubscriptionLayoutRecompose(
    val activity: SubscriptionActivity,
    val isSubscribed: Boolean,
    val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.run {
            RestorationButton(isSubscribed)
        }
    }
}
