/*
 * Draws a pill-shaped purchase button: a yellow button image spans the width and takes the clicks,
 * and a row of two single-line texts lies over it. The click handler is a PurchaseClickAction
 * built from the state and agreement values passed in, each under a different parameter name. The
 * whole button is clipped to a circle shape and faded by the given alpha.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.paradoxtribe.R
import app.util.ResourceHelper

@Composable
fun SubscriptionRegistrationButtonContent(
    alpha: Float,
    enabledState: State<Boolean?>,
    isEnabled: Boolean,
    activity: SubscriptionActivity,
    hasTermsAgreed: Boolean,
    hasPrivacyAgreed: Boolean,
    isSubmitting: Boolean,
    isDisabled: Boolean,
    primaryText: String,
    secondaryText: String
) {

    // This modifier is set on the outer Box, so the alpha fades the image and both texts together,
    // and the circle clip bounds everything inside.
    val pressModifierButton = Modifier
        .fillMaxWidth()
        .clip(CircleShape)
        .alpha(alpha)

    Box(
        modifier = pressModifierButton,
        contentAlignment = Alignment.Center
    ){
        // Only the image receives clicks. The clickable is always enabled, so this modifier never
        // blocks a tap, and anything the flags decide is left to PurchaseClickAction.
        val decoImage = Modifier
            .clip(CircleShape)
            .fillMaxWidth()
            .clickable(
                enabled = true,
                onClick = PurchaseClickAction(
                    isLoading = enabledState,
                    kind = isEnabled,
                    activity = activity,
                    availability = hasTermsAgreed,
                    exemption = hasPrivacyAgreed,
                    blocked = isSubmitting,
                    monto = isDisabled,
                )
            )

        // Drawn first in the Box, so the Row is layered over it. With no content description, the
        // image gives accessibility services no label.
        Image(
            painter = painterResource(id = R.drawable.paywallscene_button_yellow),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = decoImage
        )

        // The 32dp side padding keeps the texts clear of the rounded ends. SpaceBetween puts the
        // primary text at the start and the secondary text at the end.
        val decoRow = Modifier
            .fillMaxWidth()
            .padding(start = 32.dp, end = 32.dp)
            .clip(CircleShape)

        Row(
            modifier = decoRow,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            // Each text is cut to one line with an ellipsis when too long. Font sizes pass through
            // dpToSp on the application context: 16 here and 11 for the secondary text.
            Text(
                text = primaryText,
                color = Color(ResourceHelper.getColor(activity, R.color.white)),
                fontSize = activity.applicationContext.dpToSp(16.sp),
                fontFamily = FontFamily(
                    Font(resId = R.font.fot_new_cezanne_pro_b, FontWeight.Medium),
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Text(
                text = secondaryText,
                color = Color(ContextCompat.getColor(activity, R.color.white)),
                fontSize = activity.applicationContext.dpToSp(11.sp),
                fontFamily = FontFamily(
                    Font(resId = R.font.fot_new_cezanne_pro_b, FontWeight.Medium),
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
