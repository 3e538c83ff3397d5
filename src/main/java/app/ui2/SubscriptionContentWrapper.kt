/*
 * Forwards the title, the URL and the five flags unchanged, in the same order, to the activity's
 * SubscriptionRegistrationButton composable, and adds no state or layout of its own.
 */
package app.ui2

import androidx.compose.runtime.Composable
import com.zensavio.dope_f.ui.activities.SubscriptionActivity

@Composable
fun SubscriptionContentWrapper(
    activity: SubscriptionActivity,
    title: String,
    url: String,
    isFirstFlag: Boolean,
    isSecondFlag: Boolean,
    isThirdFlag: Boolean,
    isFourthFlag: Boolean,
    isFifthFlag: Boolean
) {
    activity.SubscriptionRegistrationButton(
        title,
        url,
        isFirstFlag,
        isSecondFlag,
        isThirdFlag,
        isFourthFlag,
        isFifthFlag
    )
}
