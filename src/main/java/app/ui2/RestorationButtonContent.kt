/*
 * Composable content for a circular restore-purchases button. A gray image sits in a Box under a
 * centered row of white text. Only the image is clickable, and a click runs a
 * SubscriptionErrorLambda built from the enabled flag and the activity, so enabled is passed on
 * rather than checked here. The text size goes through dpToSp on the application context, and the
 * font is a medium-weight resource font.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.paradoxtribe.R

class RestorationButtonContent(
    val enabled: Boolean,
    val activity: SubscriptionActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The handler is rebuilt on each composition, and what it does with enabled is decided
        // inside SubscriptionErrorLambda.
        val onClick: () -> Unit =
            SubscriptionErrorLambda(enabled, activity)
        Box(
            modifier =
                Modifier
                    .clip(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The image is emitted first, so the label Row is drawn on top of it in the Box, and
            // both are centered by the Box's contentAlignment.
            Image(
                painter = painterResource(id = R.drawable.btn_gray),
                contentDescription = null,
                modifier =
                    Modifier
                        .clip(CircleShape)
                        .clickable {
                            onClick.invoke()
                        },
            )
            Row(
                modifier =
                    Modifier
                        .clip(CircleShape),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // ContextCompat.getColor resolves the white color resource against the activity's
                // theme and configuration before it is wrapped as a Compose Color.
                Text(
                    text = "購入の復元",
                    color = Color(androidx.core.content.ContextCompat.getColor(activity, R.color.white)),
                    fontSize =
                        activity.applicationContext.dpToSp(14.sp),
                    fontFamily =
                        FontFamily(
                            Font(
                                resId = R.font.fot_new_cezanne_pro_b,
                                weight = FontWeight.Medium,
                            ),
                        ),
                )
            }
        }
    }
}
