/*
 * Draws a circular copy button as a composable function object. A circle-clipped Box stacks a
 * clickable vector image and a row holding a text label over it. The click handler is built from
 * the activity and the constructor's text, so that text reaches the click action while the visible
 * label stays the same.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.ResourceHelper
import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity
import com.zensavio.paradoxtribe.R

/** Content of the copy button: a round clickable image with a centred label row on top. */
class CopyButtonContent(val activity: PremiumEventCodeActivity, val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The Box clips both children to a circle and centres them over each other.
        Box(
            modifier = Modifier.clip(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The activity serves as the Context for the drawable's click action and the colour
            // lookup, while the font size conversion goes through its application context.
            val context: Context = activity
            // Only the image carries the click modifier, and the Row is drawn after it, so the Row
            // sits on top.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.btn_transparent_stroke_gray),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = ActionLambda(0, context, this@CopyButtonContent.text)),
            )
            // The negative offset lifts the label 2 dp above the Box centre.
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .offset(y = (-2).dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label is a fixed string, not the text being copied. The colour is read from
                // the activity's resources on each composition.
                Text(
                    text = "コピー",
                    color = Color(ResourceHelper.getColor(context, R.color.gray)),
                    fontSize = context.applicationContext.dpToSp(14.sp),
                    fontFamily = FontFamily(Font(R.font.fot_new_cezanne_pro_m, FontWeight.Medium)),
                )
            }
        }
    }
}
