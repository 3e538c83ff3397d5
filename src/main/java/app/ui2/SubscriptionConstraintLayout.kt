package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.paradoxtribe.R

import app.util.ResourceHelper

/**
 * Root of the subscription screen: full size, main1 background inside the system bar insets,
 * hosting a constraint layout whose children come from SubscriptionContentLayout.
 */
class SubscriptionConstraintLayout(
    private val activity: SubscriptionActivity,
    private val isLoading: State<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (((changed and 11) xor 2) != 0 || !composer.skipping) {
            // Trace events are emitted only while a trace is being recorded.
            if (isTraceInProgress()) {
                traceEventStart(
                    -202011878,
                    changed,
                    -1,
                    "com.zensavio.dope_f.ui.activities.SubscriptionActivity.MainLayout.<anonymous> (SubscriptionActivity.kt:380)"
                )
            }
            val constrainScopeColor1 = Modifier.fillMaxSize()

            val colorRes1 = Color(
                ResourceHelper.getColor(
                    activity,
                    R.color.main1
                )
            )
            // Background comes before the padding, so the color also fills the area behind the
            // system bars while content stays clear of them.
            val constrainScopeColor2 = constrainScopeColor1.background(colorRes1).systemBarsPadding()
            composer.startReplaceableGroup(-270267587)
            // Measurer, scope and flag are remembered with no keys, so they last for the whole
            // time this is in composition; a new scope would drop the refs the content creates.
            composer.startReplaceableGroup(-3687241)
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = Measurer()
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            val measurer = rememberedValue as Measurer

            composer.startReplaceableGroup(-3687241)
            var rememberedValue2 = composer.rememberedValue()
            if (rememberedValue2 == Composer.Empty) {
                rememberedValue2 = ConstraintLayoutScope()
                composer.updateRememberedValue(rememberedValue2)
            }
            composer.endReplaceableGroup()
            val scope = rememberedValue2 as ConstraintLayoutScope

            composer.startReplaceableGroup(-3687241)
            var rememberedValue3 = composer.rememberedValue()
            if (rememberedValue3 == Composer.Empty) {
                rememberedValue3 = mutableStateOf(false)
                composer.updateRememberedValue(rememberedValue3)
            }
            composer.endReplaceableGroup()

            // Returns the measure policy and the callback the content invokes when its constraint
            // helpers change.
            val rememberConstraintLayoutMeasurePolicy = rememberConstraintLayoutMeasurePolicy(
                257,
                scope,
                rememberedValue3 as MutableState<Boolean>,
                measurer,
                composer,
                4544
            )
            val measurePolicy = rememberConstraintLayoutMeasurePolicy.component1()
            val key1EndComp = rememberConstraintLayoutMeasurePolicy.component2()
            // Exposes the measurer's design information through semantics.
            val semantics = constrainScopeColor2.semantics(
                false,
                SemanticsDesignInfoSetter(
                    measurer,
                    2
                )
            )
            val content = SubscriptionContentLayout(
                scope,
                key1EndComp,
                activity,
                isLoading
            )
            // MultiMeasureLayout allows children to be measured more than once, which solving the
            // constraints may require.
            MultiMeasureLayout(
                semantics,
                composableLambda(
                    composer,
                    -819894182,
                    true,
                    content
                ),
                measurePolicy,
                composer,
                48,
                0
            )
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
