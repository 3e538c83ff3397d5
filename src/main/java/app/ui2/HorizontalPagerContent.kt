package app.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.pager.PagerState

@Composable
inline fun HorizontalPagerContent(theActivity: BaseComposeActivity, news: List<CompositeItems>, pagerState: PagerState) {
	// Hosts the pager content in a ConstraintLayout that fills all the space it is given.
	ConstraintLayout(Modifier.fillMaxSize()) { PagingComposeContent(theActivity, news, pagerState) }
}
