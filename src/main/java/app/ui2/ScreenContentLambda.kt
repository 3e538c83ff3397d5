/*
 * Composable content for a ConstraintLayout, where each instance is fixed to one mode by its id.
 * Mode 0 lays out an image pager pinned to a guideline near the bottom, with dot indicators
 * constrained below it. Every other mode draws a black title bar whose title comes from the screen
 * key, a back button wired to SwitchLambda and, on the premium shop only, a close button. Colors
 * are read from the activity's resources on each composition.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import app.util.ResourceHelper
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity
import com.zensavio.paradoxtribe.R

/**
 * Draws content inside a constraint layout. Id 0 needs Items to be a List of image ids and Contents a
 * PagerState. Any other id needs Items to be a screen key String, Contents the WebViewNavigator
 * and lifecycle an InAppBrowserActivity. A mismatched cast throws.
 */
class ScreenContentLambda(
    private val lifecycle: BaseComposeActivity,
    private val Items: Any?,
    private val Contents: Any?,
    private val id: Int
) : @Composable (ConstraintLayoutScope) -> Unit {
    /**
     * All nodes are built inside the given scope, and the branch is picked by id. Because id is
     * fixed per instance, one instance never switches layout.
     */
    @Composable
    override operator fun invoke(layout: ConstraintLayoutScope) {
        with(layout) {
        when(id) {
//pager with its page indicator
        0 -> {
            // iFrameRef anchors the pager and slideWebViewRef anchors the indicator.
            val (iFrameRef, slideWebViewRef) = createRefs()
            // The guideline sits at 10% of the layout height measured from the bottom. On a 1000
            // px tall layout it lies 900 px from the top.
            val topBarrier = createGuidelineFromBottom(0.1f)
            // constraint block is remembered and rebuilt only when the guideline changes
            val pagerConstraints = remember(topBarrier) { ConstrainBelowAnchorBlock(topBarrier) }
            // Its size is the page count.
            val pageItems = Items as List<Int>
            // Each page is produced by horizontalPagerImageItem over the same list.
            HorizontalPager(
                count = pageItems.size,
                modifier = Modifier
                    .background(Color(ResourceHelper.getColor(lifecycle, R.color.main1)))
                    .constrainAs(iFrameRef, pagerConstraints),
                state = Contents as PagerState,
                content = horizontalPagerImageItem(pageItems),
            )
            // Keyed on iFrameRef, so the indicator's constraint block is rebuilt only when the
            // pager's reference changes.
            val indicatorConstraints = remember(iFrameRef) { ConstrainBelowReferenceBlock(iFrameRef) }
            // Contents was cast to PagerState above, so it is smart-cast here. Sharing that state
            // makes the highlighted dot follow the current page. Dots are 7 dp square with 10 dp
            // between them.
            HorizontalPagerIndicator(
                pagerState = Contents,
                modifier = Modifier
                    .constrainAs(slideWebViewRef, indicatorConstraints)
                    .padding(horizontal = 32.dp, vertical = 10.dp),
                activeColor = Color(ContextCompat.getColor(lifecycle, R.color.pink)),
                inactiveColor = Color(ContextCompat.getColor(lifecycle, R.color.light_blue)),
                indicatorWidth = 7.dp,
                indicatorHeight = 7.dp,
                spacing = 10.dp,
            )
        }
//title bar with back and close buttons
        else -> {
            // nextPos holds the title column, initialPos the back button and closePos the close
            // button.
            val (initialPos, nextPos, closePos) = createRefs()
            val activity = lifecycle as InAppBrowserActivity
            val screen = Items as String
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(Color(ResourceHelper.getColor(activity, R.color.black)))
                    .constrainAs(nextPos, FillParentConstraints),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An unknown screen key gives an empty title, so the bar is still drawn but blank.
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
            val navigator = Contents as WebViewNavigator
            // Mode 0 of SwitchLambda gets the screen key, the web navigator and the activity. It
            // is built on each composition and invoked on every back tap.
            val onBackClick: () -> Any? = SwitchLambda(screen, navigator, 0, activity)
            Image(
                painter = painterResource(id = R.drawable.btn_back),
                contentDescription = null,
                modifier = Modifier.clickable {
                    onBackClick.invoke()
                }.padding(start = 24.dp, top = 0.dp, bottom = 0.dp).constrainAs(
                    initialPos,
                    FillToConstraintsLambda
                )
            )
//close button, shown only on the premium shop
            if (screen == "PREMIUM_SHOP") {
                // Keyed on nextPos, so the close button is placed relative to the title column and
                // its constraints are rebuilt only when that reference changes.
                val closeConstraints = remember(nextPos) { CloseButtonConstraint(nextPos) }
                Image(
                    painter = painterResource(id = R.drawable.icon_close),
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        onClick = CloseClickLambda(activity, 0)
                    ).padding(top = 0.dp, end = 24.dp, bottom = 0.dp)
                        .constrainAs(closePos, closeConstraints)
                )
            }
        }
        }
        }
    }
}
