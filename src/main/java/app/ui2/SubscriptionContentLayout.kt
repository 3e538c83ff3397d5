package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.paradoxtribe.R

import app.util.ResourceHelper

/**
 * Content of the constraint layout: a top column (toolbar and pager) above a guideline, a lower
 * column (subscription layout) below it, and a full-screen overlay only while loading.
 */
class SubscriptionContentLayout(
    private val activity: SubscriptionActivity,
    private val isLoading: State<Boolean?>
) : @Composable (ConstraintLayoutScope) -> Unit {
    @Composable
    override fun invoke(scope: ConstraintLayoutScope) {
        with(scope) {
            // Only the first three refs are used: the top block, the lower block and the loading
            // overlay.
            val (topBlock, lowerBlock, loadingOverlay) = createRefs()
            // Split point at 72.4% of the parent's height, e.g. 724px in a 1000px-tall parent; the
            // top block ends on it and the lower block starts on it.
            val guideline = createGuidelineFromTop(0.724f)
            // Keeps the same constrain lambda across recompositions and rebuilds it only when the
            // guideline changes.
            val topConstraints = remember(guideline) { ConstrainBottomToAnchor(guideline) }
            Column(
                modifier = Modifier
                    .background(Color(ResourceHelper.getColor(activity, R.color.main1)))
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 10.dp)
                    .constrainAs(topBlock, topConstraints),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                activity.TitleAndBackToolbarLayout(
                    activity,
                    ResourceHelper.getString(activity, R.string.label_official_fan_club_enter)
                )
                activity.HorizontalViewPager()
            }
            // Lower block: dark gray background with no padding, in contrast to the 10dp bottom
            // padding of the top block. Its lambda is remembered separately, keyed on the same
            // guideline.
            val lowerConstraints = remember(guideline) { ConstrainTopToAnchor(guideline) }
            Column(
                modifier = Modifier
                    .background(Color(ResourceHelper.getColor(activity, R.color.dark_gray)))
                    .constrainAs(lowerBlock, lowerConstraints),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                activity.SubscriptionLayout()
            }
            // Full-screen overlay with a progress indicator while loading
            if (isLoading.value == true) {
                // Emitted last so it draws above both columns; ConstrainFillParent stretches it over
                // the whole layout. The clickable takes taps on the overlay so they never reach the
                // content underneath while loading.
                Box(
                    modifier = Modifier
                        .constrainAs(loadingOverlay, ConstrainFillParent)
                        .fillMaxSize()
                        .background(Color(ResourceHelper.getColor(activity, R.color.transparent70_black)))
                        .clickable(onClick = ClickActions.loadingOverlayClick),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = Color(ResourceHelper.getColor(activity, R.color.pink)))
                }
            }
        }
    }
}
