package app.point.handlers

import android.app.Dialog
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.BannerResponseData
import com.zensavio.dope_f.model.json.PointVoteResponseData
import com.zensavio.dope_f.model.json.PointVoteResponseItemData
import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel
import com.zensavio.dope_f.ui.fragments.point.PointFragment

/** The first vote banner's image heads a vote's choice list until its results are out (defaultResultImageUrl). */
fun handleDpVtSuccess(fragment: PointFragment, data: Any?) {
    val banner = (data as BannerResponseData?)?.bannerContents?.firstOrNull()
    fragment.defaultResultImageUrl = banner?.imageUrl.orEmpty()
}

/** Ends the loading state the point screen shows while a banner call runs. */
fun PointFragment.dismissLoadingDialog() {
    binding.viewModel?.isLoading?.set(false)
}

/**
 * The AWA authorization page's client: its redirect with a "code" parameter connects the AWA
 * account and closes the page's dialog (AwaAuthWebViewClient).
 */
fun PointFragment.processAwaUrl(dialog: Dialog, webView: WebView): WebViewClient = AwaAuthWebViewClient(this, webView, dialog)

/** Loads the point screen's data again: the user, the event list and the banners. */
suspend fun loadPointData(fragment: PointFragment) {
    fragment.binding.viewModel?.let { PointViewModelInitJob(it).run() }
}

/**
 * The event list arrived: the point list becomes the banner row (its image comes with the point
 * top banner, which is asked for here), one card per vote event, the past battle archive button
 * and the bottom row; an open vote's choices are shown again from it.
 */
class PointEventListCallback(
    private val fragment: PointFragment,
    private val model: PointViewModel,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val rows = ArrayList<Any>()
        rows.add(PointVoteResponseItemData(isBannerItem = true))
        (data as PointVoteResponseData?)?.list?.let { rows.addAll(it) }
        Constants.BattleSeason.values().forEach { rows.add(PointVoteResponseItemData(isButtonItem = true, battleSeasonItem = it)) }
        rows.add(PointVoteResponseItemData(isBottomItem = true))
        fragment.pointListAdapter?.submitList(rows)
        // A vote's choices on the screen show the points as the list now has them (after a vote).
        if (model.currentScreen.get() == Constants.PointPageCurrentScreen.VOTE.type) {
            (data as PointVoteResponseData?)?.list?.firstOrNull { it.id == fragment.pointVoteData?.id }
                ?.let { fragment.pointVoteData = it; fragment.updateVoteList(it) }
        }
        model.isLoading.set(false)
        fragment.requestDpTop()
    }
}
