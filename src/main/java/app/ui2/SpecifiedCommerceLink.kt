/*
 * Lazy-list item content that first shows the activity's terms-of-service composable and then an
 * underlined link reading "Notation based on the Specified Commercial Transactions Act", with a 12
 * dp spacer after each. Tapping the link runs SubscriptionActivityLambda with kind 0, which
 * launches TrademarkCoroutine on the IO dispatcher.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.paradoxtribe.R

class SpecifiedCommerceLink(
    val activity: SubscriptionActivity,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // scope.run only makes the LazyItemScope the receiver, and none of its members are used
        // below.
        scope.run {
            // The handler is built once per composition and captured by the clickable lambda.
            val onLinkClick: () -> Any? =
                SubscriptionActivityLambda(activity, kind = 0)
            // This is called as an extension on the activity, so the terms content is emitted into
            // this item ahead of the link.
            activity.SubscriptionTermsOfService()
            Spacer(
                Modifier
                    .height(12.dp),
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Padding comes before clickable in the chain, so the 2 dp start inset lies
                // outside the tappable area.
                Text(
                    text = ("特定商取引法に基づく表記"),
                    modifier =
                        Modifier
                            .padding(start = 2.dp)
                            .clickable {
                                onLinkClick.invoke()
                            },
                    color = Color(androidx.core.content.ContextCompat.getColor(activity, R.color.default_color)),
                    fontSize =
                        activity.applicationContext.dpToSp(12.sp),
                    style =
                        TextStyle(textDecoration = TextDecoration.Underline),
                )
            }
            Spacer(
                Modifier
                    .height(12.dp),
            )
        }
    }
}
