package app.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.pager.PagerState

@Composable
inline fun HorizontalPagerContent(theActivity: BaseComposeActivity, news: List<CompositeItems>, pagerState: PagerState) {
	// Hosts the pager content (ScreenContentLambda id 0: pager and page indicator) in a
	// ConstraintLayout that fills all the space it is given.
	ConstraintLayout(Modifier.fillMaxSize(), content = { ScreenContentLambda(theActivity, news, pagerState, 0)(this) })
}
