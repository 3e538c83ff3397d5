/*
 * Callback that picks its action by kind. Kinds 0 to 2 launch TrademarkCoroutine,
 * TermsOfServiceCoroutine or PolicyCoroutine on the IO dispatcher and return Unit without waiting.
 * Kind 3 reads the isTransitionFromProfile extra, which is false if absent. Kind 4 returns the
 * view-model store, and other kinds return the default creation extras.
 */
package app.ui2

import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SubscriptionActivityLambda(
    val activity: SubscriptionActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // A fresh CoroutineScope is not tied to the activity's lifecycle, so the job is
                // not cancelled along with it.
                CoroutineScope(Dispatchers.IO).launch(block = TrademarkCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            1 -> {
                CoroutineScope(Dispatchers.IO).launch(block = TermsOfServiceCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            2 -> {
                CoroutineScope(Dispatchers.IO).launch(block = PolicyCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            3 -> activity.intent.getBooleanExtra("isTransitionFromProfile", false)
            4 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
