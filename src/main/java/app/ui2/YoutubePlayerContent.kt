/*
 * Shows the activity's video player centred on a full screen column tinted with the main1 color.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.util.ResourceHelper
import com.zensavio.dope_f.ui.activities.YoutubePlayerActivity
import com.zensavio.paradoxtribe.R

@Composable
inline fun YoutubePlayerContent(theActivity: YoutubePlayerActivity, videoID: String) {
	// Background is applied before systemBarsPadding, so the color also fills behind the system
	// bars while the player stays inside them.
	Column(
		Modifier
			.fillMaxSize()
			.background(Color(ResourceHelper.getColor(theActivity, R.color.main1)))
			.systemBarsPadding(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
	) {
		theActivity.YoutubeVideoPlayer(videoID)
	}
}
