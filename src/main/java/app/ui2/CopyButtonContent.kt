package app.ui2

import android.content.Context
import androidx.activity.result.b_2
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import app.util.ResourceHelper
import com.bumptech.glide.e
import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity
import com.zensavio.paradoxtribe.R
import kotlin.jvm.internal.Lambda

/** Content of the copy button: a round clickable image with a centred label row on top. */
class CopyButtonContent(val activity: PremiumEventCodeActivity, val text: String) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The body runs unless the changed mask gives 2 under 11 while the composer is skipping. In
     * that case the whole group is skipped and the label and click handler keep their earlier
     * state.
     */
    override fun invoke(composer: Composer, changed: Int) = if (((changed and 11) != 2 || !composer.skipping)) {
        // Start and end tracing are each guarded by the same check, so a trace event is only
        // closed if one was opened.
        if (isTraceInProgress()) traceEventStart(1126586791, changed, -1, "com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity.CopyButton.<anonymous> (PremiumEventCodeActivity.kt:338)")
        val center = Alignment.Center
        val baseModifier = Modifier
        // The box is clipped to a circle, so the image and label inside are drawn within that
        // shape.
        val boxModifier = ClipKt.clip(baseModifier, RoundedCornerShapeKt.CircleShape)
        composer.startReplaceableGroup(733328855)
        val boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6)
        val density = b_2.k(composer, -1323940314) as Density
        val layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
        val viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
        val boxConstructor = ComposeUiNode.Companion.Constructor
        val boxMaterializer = LayoutKt.materializerOf(boxModifier)
        // A node is created only while inserting. Otherwise the existing node is reused. Each node
        // opened here is closed by an endNode below.
        if (composer.applier == null) invalidApplier()
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(boxConstructor) else composer.useNode()
        composer.disableReusing()
        val boxUpdater = Updater.constructor_impl(composer)
        val boxPolicySet = b_2.d(ComposeUiNode.Companion, boxUpdater, boxPolicy, boxUpdater, density)
        Updater.set_impl_2(boxUpdater, layoutDirection, boxPolicySet)
        val boxConfigurationSet = b_2.f(ComposeUiNode.Companion, boxUpdater, viewConfiguration, composer, composer)
        b_2.x(0, boxMaterializer, boxConfigurationSet, composer, 2058660585)
        val boxScope = BoxScopeInstance.INSTANCE
        val vector = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.btn_transparent_stroke_gray, composer, 56)
        val image = vector
        val contentDescription = null
        val copiedText = this.text
        val context: Context = activity
        // The click handler captures the activity as context and the text given at construction. A
        // new text needs a new instance to be copied.
        val clickModifier = ClickableKt.`clickable_XHw0xAI$default`(baseModifier, false, null, null, ActionLambda(0, context, copiedText), 7, null)
        val imageAlignment = null
        val contentScale = null
        val alpha = 0F
        val colorFilter = null
        val imageChanged = 48
        val imageDefaults = 120
        val imageComposer = composer
        ImageKt.Image(image, contentDescription, clickModifier, imageAlignment, contentScale, alpha, colorFilter, imageComposer, imageChanged, imageDefaults)
        val rowClip = ClipKt.clip(baseModifier, RoundedCornerShapeKt.CircleShape)
        val offsetX = 0F
        // Only the vertical offset is used, raising the label row 2 dp above the centred image.
        val offsetY = Dp.constructor_impl(- 2)
        val offsetMarker = null
        val offsetDefaults = 1
        val rowModifier = OffsetKt.`offset_VpY3zN4$default`(rowClip, offsetX, offsetY, offsetDefaults, offsetMarker)
        val horizontalArrangement = Arrangement.Center
        val verticalAlignment = Alignment.CenterVertically
        composer.startReplaceableGroup(693286680)
        val rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54)
        val rowDensity = b_2.k(composer, -1323940314) as Density
        val rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
        val rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
        val rowConstructor = ComposeUiNode.Companion.Constructor
        val rowMaterializer = LayoutKt.materializerOf(rowModifier)
        if (composer.applier == null) invalidApplier()
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(rowConstructor) else composer.useNode()
        composer.disableReusing()
        val rowUpdater = Updater.constructor_impl(composer)
        val rowPolicySet = b_2.d(ComposeUiNode.Companion, rowUpdater, rowPolicy, rowUpdater, rowDensity)
        Updater.set_impl_2(rowUpdater, rowLayoutDirection, rowPolicySet)
        val rowConfigurationSet = b_2.f(ComposeUiNode.Companion, rowUpdater, rowViewConfiguration, composer, composer)
        b_2.x(0, rowMaterializer, rowConfigurationSet, composer, 2058660585)
        val rowScope = RowScopeInstance.INSTANCE
        val textContext = context
        // The colour is read from the activity's resources on each composition that runs the body.
        val textColor = ColorKt.Color(ResourceHelper.getColor(textContext, R.color.gray))
        val applicationContext = textContext.applicationContext
        // The 14 sp size passes through e.d with the application context before use.
        val fontSize = e.d(applicationContext, TextUnitKt.getSp(14))
        val fontFamily = FontFamilyKt.FontFamily(FontKt.`Font_YpTlLL0$default`(R.font.fot_new_cezanne_pro_m, FontWeight.Medium, 0, 0, 12, null))
        val textChanged = 1572870
        val noFlags = 0
        // The label is a fixed string, not the text being copied.
        TextKt.Text("コピー", null, textColor, fontSize, null, null, fontFamily, 0L, null, null, 0L, noFlags, false, 0, 0, null, null, composer, textChanged, noFlags, 130994)
        // These end calls must match, in number and order, the groups and nodes opened above: the
        // row's first, then the box's. A missing or extra one leaves the composer unbalanced.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) traceEventEnd()
    } else composer.skipToGroupEnd()
}
