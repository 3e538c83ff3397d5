package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerScope

/** HorizontalPager の各ページに画像を表示する */
fun horizontalPagerImageItem(imageIds: List<Int>): @Composable PagerScope.(Int) -> Unit = { page ->
    Image(
        painter = painterResource(imageIds[page]),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().padding(top = 20.dp)
    )
}
