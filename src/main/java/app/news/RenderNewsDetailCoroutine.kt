/*
 * Fills the news details view from a loaded detail response. It clears title3, scans the HTML for
 * YouTube ids and starts their lookup when any exist, then sets bookmarked from that result. It
 * then formats the HTML, stores it on the fragment and shows it as clickable spanned text.
 */
package app.news

import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.zensavio.dope_f.model.json.NewsDetailResponseData
import com.zensavio.dope_f.ui.fragments.news.NewsDetailsFragment
import com.zensavio.dope_f.ui.viewmodel.news.NewsDetailsViewModel
import kotlinx.coroutines.launch

suspend fun renderNewsDetail(
    newsDetailsViewModel: NewsDetailsViewModel,
    fragment: NewsDetailsFragment,
    data: NewsDetailResponseData,
) {
    newsDetailsViewModel.title3.set(null)
    val youTubeIdList = fragment.getYouTubeIdList(data.item.html)
    // bookmarked here only records whether the article embeds any videos.
    val bookmarked: Boolean = youTubeIdList.isNotEmpty()
    if (bookmarked) {
        // The lookup runs in its own child coroutine, so rendering the text does not wait for it.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            joinYoutubeIds(
                fragment,
                youTubeIdList
            )
        }
    }
    fragment.binding.viewModel?.bookmarked?.set(bookmarked)
    fragment.html = fragment.formatHtml(data.item.html)
    val spanned: Spanned = HtmlCompat.fromHtml(
        fragment.html, HtmlCompat.FROM_HTML_MODE_COMPACT, fragment.imageGetter, null
    )
    // The plain spanned text is set and made link-clickable first, then replaced by the
    // title-styled version that setSpanForTitle derives from it.
    fragment.binding.dateText.setText(spanned)
    fragment.binding.dateText.movementMethod = LinkMovementMethod.getInstance()
    val spannable = fragment.setSpanForTitle(spanned)
    fragment.binding.dateText.setText(spannable)
}
