package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.paradoxtribe.R

import app.util.ResourceHelper

/**
 * Content of the constraint layout: a top column (toolbar and pager) above a guideline, a lower
 * column (subscription layout) below it, and a full-screen overlay only while loading.
 */
class SubscriptionContentLayout(
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val activity: SubscriptionActivity,
    private val isLoading: State<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Runs unless the caller's change flags allow skipping and the composer is skipping;
        // otherwise skipToGroupEnd keeps the previous output unchanged.
        if (((changed and 11) xor 2) != 0 || !composer.skipping) {
            // Taken before reset so the end of this pass can tell whether the constraint helpers
            // changed.
            val helpersHashCode: Int = scope.helpersHashCode
            // Clears the refs and helpers of the previous pass so every composition declares them
            // from scratch.
            scope.reset()
            composer.startReplaceableGroup(-1146519431)
            // Only the first three refs are used: the top block, the lower block and the loading
            // overlay.
            val key1Medi = scope.createRefs()
            val key2Black = key1Medi.component1()
            val key3Clear = key1Medi.component2()
            val key4Loading = key1Medi.component3()
            // Split point at 72.4% of the parent's height, e.g. 724px in a 1000px-tall parent; the
            // top block ends on it and the lower block starts on it.
            val color1a = scope.createGuidelineFromTop(0.724f)
            val constrainScopeColor1 = Modifier
                .background(
                    Color(
                        ResourceHelper.getColor(
                            activity,
                            R.color.main1
                        )
                    )
                )
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 10.dp
                )
            // Keeps the same constrain lambda across recompositions and rebuilds it only when the
            // guideline changes.
            composer.startReplaceableGroup(-175517385)
            val invalid1 = composer.changed(color1a)
            var rememberedValue = composer.rememberedValue()
            if (invalid1 || rememberedValue == Composer.Empty) {
                rememberedValue = ConstrainBottomToAnchor(
                    color1a
                )
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            val constrainScopeColor2 = with(scope) {
                // The cast holds only while this slot stores a ConstrainBottomToAnchor used as a
                // ConstrainScope.() -> Unit; anything else throws ClassCastException here.
                constrainScopeColor1.constrainAs(
                    key2Black,
                    rememberedValue as ConstrainScope.() -> Unit
                )
            }
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy1 = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val colorRes3 = composer.consume(LocalDensity)
            val colorRes2 = composer.consume(LocalLayoutDirection)
            val constrainScopeColor3 = composer.consume(LocalViewConfiguration)
            val layoutNodeKey2 = ComposeUiNode.Constructor
            val materializeModifier1 = materializerOf(
                constrainScopeColor2
            )
            // A layout node can only be emitted with an applier; invalidApplier throws otherwise.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // The first composition creates the node; later passes reuse the node already in this
            // slot.
            if (composer.inserting) {
                composer.createNode(layoutNodeKey2)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // Measure policy, density, layout direction and view configuration are written onto
            // the node before its modifier is materialized.
            val composer2 = Updater<ComposeUiNode>(composer)
            composer2.set(
                columnMeasurePolicy1,
                ComposeUiNode.SetMeasurePolicy
            )
            composer2.set(
                colorRes3,
                ComposeUiNode.SetDensity
            )
            composer2.set(
                colorRes2,
                ComposeUiNode.SetLayoutDirection
            )
            composer2.set(
                constrainScopeColor3,
                ComposeUiNode.SetViewConfiguration
            )
            materializeModifier1(
                SkippableUpdater(composer),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            activity.titleAndBackToolbarLayout(
                activity,
                ResourceHelper.getString(activity, R.string.label_official_fan_club_enter),
                composer,
                520
            )
            activity.HorizontalViewPager(
                composer,
                8
            )
            // Groups close in reverse order of opening: content group, node, the group holding the
            // locals, then the column group. Unbalanced start and end calls corrupt the slot
            // table.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Lower block: dark gray background with no padding, in contrast to the 10dp bottom
            // padding of the top block.
            val constrainScopeColor4 = Modifier.background(
                Color(ResourceHelper.getColor(activity, R.color.dark_gray))
            )
            composer.startReplaceableGroup(-175492231)
            val invalid2 = composer.changed(color1a)
            var rememberedValue2 = composer.rememberedValue()
            // Remembered separately from the top block's lambda, keyed on the same guideline.
            if (invalid2 || rememberedValue2 == Composer.Empty) {
                rememberedValue2 = ConstrainTopToAnchor(
                    color1a
                )
                composer.updateRememberedValue(rememberedValue2)
            }
            composer.endReplaceableGroup()
            val constrainScopeColor5 = with(scope) {
                constrainScopeColor4.constrainAs(
                    key3Clear,
                    rememberedValue2 as ConstrainScope.() -> Unit
                )
            }
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy2 = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val colorRes4 = composer.consume(LocalDensity)
            val colorRes5 = composer.consume(LocalLayoutDirection)
            val constrainScopeColor6 = composer.consume(LocalViewConfiguration)
            val layoutNodeKey3 = ComposeUiNode.Constructor
            val materializeModifier2 = materializerOf(
                constrainScopeColor5
            )
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNodeKey3)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val composer3 = Updater<ComposeUiNode>(composer)
            composer3.set(
                columnMeasurePolicy2,
                ComposeUiNode.SetMeasurePolicy
            )
            composer3.set(
                colorRes4,
                ComposeUiNode.SetDensity
            )
            composer3.set(
                colorRes5,
                ComposeUiNode.SetLayoutDirection
            )
            composer3.set(
                constrainScopeColor6,
                ComposeUiNode.SetViewConfiguration
            )
            materializeModifier2(
                SkippableUpdater(composer),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            activity.SubscriptionLayout(
                composer,
                8
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // This group opens whether or not the overlay shows, so the slots after it stay the
            // same in both states.
            composer.startReplaceableGroup(-175479595)
            // Full-screen overlay with a progress indicator while loading
            if (isLoading.value == true) {
                // Emitted last so it draws above both columns; ConstrainFillParent stretches it
                // over the whole layout.
                val constrainScopeColor7 = with(scope) {
                    Modifier.constrainAs(
                        key4Loading,
                        ConstrainFillParent
                    )
                }
                val loadingFill = constrainScopeColor7.fillMaxSize()
                val colorRes6 = Color(
                    ResourceHelper.getColor(
                        activity,
                        R.color.transparent70_black
                    )
                )
                // The clickable takes taps on the overlay so they never reach the content
                // underneath while loading.
                val constrainScopeColor9 = loadingFill.background(colorRes6).clickable(onClick = ClickActions.loadingOverlayClick)
                val center = Alignment.Center
                composer.startReplaceableGroup(733328855)
                // Centers the spinner; false means the child is not forced to the box's minimum
                // size.
                val boxMeasurePolicy1 = rememberBoxMeasurePolicy(
                    center,
                    false,
                    composer,
                    6
                )
                composer.startReplaceableGroup(-1323940314)
                val colorRes7 = composer.consume(LocalDensity)
                val colorRes8 = composer.consume(LocalLayoutDirection)
                val constrainScopeColor10 = composer.consume(LocalViewConfiguration)
                val layoutNodeKey4 = ComposeUiNode.Constructor
                val materializeModifier3 = materializerOf(
                    constrainScopeColor9
                )
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(layoutNodeKey4)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                val composer4 = Updater<ComposeUiNode>(composer)
                composer4.set(
                    boxMeasurePolicy1,
                    ComposeUiNode.SetMeasurePolicy
                )
                composer4.set(
                    colorRes7,
                    ComposeUiNode.SetDensity
                )
                composer4.set(
                    colorRes8,
                    ComposeUiNode.SetLayoutDirection
                )
                composer4.set(
                    constrainScopeColor10,
                    ComposeUiNode.SetViewConfiguration
                )
                materializeModifier3(
                    SkippableUpdater(composer),
                    composer,
                    0
                )
                composer.startReplaceableGroup(2058660585)
                CircularProgressIndicator(
                    Modifier,
                    Color(ResourceHelper.getColor(activity, R.color.pink)),
                    0f,
                    0L,
                    0,
                    composer,
                    0,
                    29
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Constraint helpers changed during composition: request a new measure
            if (scope.helpersHashCode != helpersHashCode) {
                onLayoutChanged()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
