package news

import android.view.View
import com.zensavio.dope_f.ui.fragments.news.NewsDetailsFragment

/** Tap on an article image: opens it in the picture preview. */
class ImageClickListener(
    private val fragment: NewsDetailsFragment,
    private val url: String,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.launchActivityPicturePreview(url)
    }
}
