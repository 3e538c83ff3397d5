package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import app.browser.CloseClickLambdaTarget
import com.google.accompanist.pager.PagerState
import app.util.ResourceHelper
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity
import com.zensavio.paradoxtribe.R

/**
 * Draws content inside a constraint layout. Id 0 needs Items to be a List and Contents a
 * PagerState. Any other id needs Items to be a screen key String, Contents a CloseClickLambdaTarget
 * and lifecycle an InAppBrowserActivity. A mismatched cast throws.
 */
class ScreenContentLambda(
    private val layout: ConstraintLayoutScope,
    private val layoutUpdate: Function0<Unit>,
    private val lifecycle: BaseComposeActivity,
    private val Items: Any?,
    private val Contents: Any?,
    private val id: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
        when(id) {
//pager with its page indicator
        0 -> {
            // The expression evaluates as (changed and 0x0b) xor 2. For example, changed = 2 gives
            // 2 and 11 = 2, then 2 xor 2 = 0, so the group is skipped while the composer is
            // skipping. Changed = 3 gives 3, so it recomposes.
            if (`$changed` and 0x0b xor 2 == 0 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
            } else {
                // The hash is taken before reset so that a helper change made during this pass can
                // be detected at the end.
                val helpersHashCode = layout.helpersHashCode
                // Clears references from the previous pass before new ones are created.
                layout.reset()
                `$composer`.startReplaceableGroup(-1418376614)
                val (iFrameRef, slideWebViewRef) = layout.createRefs()
                // The guideline sits at 10% of the layout height, measured from the bottom.
                val topBarrier = layout.createGuidelineFromBottom(0.1f)
                val pagerBackground = Modifier.background(Color(ResourceHelper.getColor(lifecycle, R.color.main1)))
                // constraint block is remembered and rebuilt only when the guideline changes
                `$composer`.startReplaceableGroup(1478274987)
                val barrierChanged = `$composer`.changed(topBarrier)
                var pagerConstraints = `$composer`.rememberedValue()
                // Composer.Empty means nothing has been remembered in this slot yet, as on first
                // composition.
                if (barrierChanged || pagerConstraints === Composer.Empty) {
                    pagerConstraints = ConstrainBelowAnchorBlock(topBarrier)
                    `$composer`.updateRememberedValue(pagerConstraints)
                }
                `$composer`.endReplaceableGroup()
                val pagerModifier = with(layout) {
                    pagerBackground.constrainAs(iFrameRef, pagerConstraints as ConstrainScope.() -> Unit)
                }
                // Its size is passed as the first argument below.
                val pageItems = Items as List<*>
                // Each page is produced by HorizontalPagerImageItem over the same list.
                val pageContent = composableLambda(`$composer`, 1436997153, true, HorizontalPagerImageItem(pageItems))
                com.bumptech.glide.c_2.a(
                    pageItems.size, pagerModifier, Contents as PagerState, false, 0.0f,
                    null, null, null, null, false, pageContent, `$composer`, 0
                )
                `$composer`.startReplaceableGroup(1478306970)
                // Like the pager block, these constraints are rebuilt only when the pager
                // reference changes.
                val pagerChanged = `$composer`.changed(iFrameRef)
                var indicatorConstraints = `$composer`.rememberedValue()
                if (pagerChanged || indicatorConstraints === Composer.Empty) {
                    indicatorConstraints = ConstrainBelowReferenceBlock(iFrameRef)
                    `$composer`.updateRememberedValue(indicatorConstraints)
                }
                `$composer`.endReplaceableGroup()
                val indicatorModifier = with(layout) {
                    Modifier.constrainAs(slideWebViewRef, indicatorConstraints as ConstrainScope.() -> Unit)
                }.padding(horizontal = 32.dp, vertical = 10.dp)
                // The resource colours are passed on as the packed bits of their Compose Color.
                val activeColor = Color(ContextCompat.getColor(lifecycle, R.color.pink)).value.toLong()
                val inactiveColor = Color(ContextCompat.getColor(lifecycle, R.color.light_blue)).value.toLong()
                // A call like 7.dp.value passes the raw number 7f, not a pixel size.
                com.bumptech.glide.d.a(
                    Contents as PagerState, indicatorModifier, 0, null, activeColor, inactiveColor,
                    7.dp.value, 7.dp.value, 10.dp.value, null, `$composer`, 114819072
                )
                // Closes the group opened before createRefs, so every start has a matching end.
                `$composer`.endReplaceableGroup()
                // layoutUpdate runs only when this pass changed the helpers hash.
                if (layout.helpersHashCode != helpersHashCode) layoutUpdate.invoke()
            }
        }
//title bar with back and close buttons
        else -> {
            if (`$changed` and 0X0b xor 0X02 == 0 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
            } else {
                val helpersHashCode = layout.helpersHashCode
                layout.reset()
                `$composer`.startReplaceableGroup(966696359)
                val (initialPos, nextPos, closePos) = layout.createRefs()
                // The cast throws unless the host is an InAppBrowserActivity.
                val activity = lifecycle as InAppBrowserActivity
                val titleBarModifier = with(layout) {
                    Modifier.fillMaxWidth()
                        .background(Color(ResourceHelper.getColor(activity, R.color.black)))
                        .constrainAs(nextPos, FillParentConstraints)
                }
                val screen = Items as String
                Column(
                    modifier = titleBarModifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Unknown screen keys produce an empty title.
                    val title = when (screen) {
                        "PREMIUM_SHOP" -> "premium shop"
                        "BATTLE_ARCHIVE" -> "Battle Archive"
                        "POLICY" -> "\u30d7\u30e9\u30a4\u30d0\u30b7\u30fc\u30dd\u30ea\u30b7\u30fc"
                        else -> ""
                    }
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.fot_new_cezanne_pro_m, FontWeight.Medium))
                        )
                    )
                }
//back button
                val backPainter = painterResource(id = R.drawable.btn_back)
                val navigator = Contents as CloseClickLambdaTarget
                Image(
                    painter = backPainter,
                    contentDescription = null,
                    modifier = with(layout) {
                        // The click handler receives the screen key and the navigator, so the back
                        // action can depend on the screen.
                        Modifier.clickable(
                            onClick = SwitchLambda(screen, navigator, 0, activity)
                        ).padding(start = 24.dp, top = 0.dp, bottom = 0.dp).constrainAs(
                            initialPos,
                            FillToConstraintsLambda
                        )
                    }
                )
//close button, shown only on the premium shop
                `$composer`.startReplaceableGroup(-1492755277)
                // The enclosing group is opened whether or not this test passes, which keeps the
                // group structure the same for every screen.
                if (screen == "PREMIUM_SHOP") {
                    val closePainter = painterResource(id = R.drawable.icon_close)
                    val closeModifier = Modifier.clickable(
                        onClick = CloseClickLambda(activity, 0)
                    ).padding(top = 0.dp, end = 24.dp, bottom = 0.dp)
                    `$composer`.startReplaceableGroup(-1492740073)
                    val titleChanged = `$composer`.changed(nextPos)
                    var closeConstraints = `$composer`.rememberedValue()
                    if (titleChanged || closeConstraints === Composer.Empty) {
                        // The close button is anchored to the title bar reference.
                        closeConstraints = CloseButtonConstraint(nextPos)
                        `$composer`.updateRememberedValue(closeConstraints)
                    }
                    `$composer`.endReplaceableGroup()
                    Image(
                        painter = closePainter,
                        contentDescription = null,
                        modifier = with(layout) {
                            closeModifier.constrainAs(closePos, closeConstraints as ConstrainScope.() -> Unit)
                        }
                    )
                }
                // Ends the conditional group. The next end closes the group opened before
                // createRefs.
                `$composer`.endReplaceableGroup()

                `$composer`.endReplaceableGroup()
                if (layout.helpersHashCode != helpersHashCode) layoutUpdate.invoke()
            }
        }
        }
    }
}
