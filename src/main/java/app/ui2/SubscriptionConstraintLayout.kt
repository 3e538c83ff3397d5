/*
 * Fills the whole screen with a ConstraintLayout in the main1 color, padded clear of the system
 * bars. Its scope is handed to SubscriptionContentLayout together with the activity and the shared
 * loading state.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout

import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.paradoxtribe.R

import app.util.ResourceHelper

class SubscriptionConstraintLayout(
    private val activity: SubscriptionActivity,
    private val isLoading: State<Boolean?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(ResourceHelper.getColor(activity, R.color.main1)))
                .systemBarsPadding(),
            content = { SubscriptionContentLayout(activity, isLoading)(this) },
        )
    }
}
