package app.ui2

import android.app.Activity
import androidx.compose.runtime.Composable

@Composable
fun ActivityComposeLambda(theActivity: BaseComposeActivity, Layout: Activity, title: String) {
	// Delegates entirely to TitleAndBackToolbarLayout with the given Layout and title.
	theActivity.TitleAndBackToolbarLayout(Layout, title)
}
