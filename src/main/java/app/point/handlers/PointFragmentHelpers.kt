package app.point.handlers

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.zensavio.dope_f.model.json.BannerResponseData
import com.zensavio.dope_f.model.json.PointVoteResponseData
import com.zensavio.dope_f.model.json.PointVoteResponseItemData
import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import kotlinx.coroutines.launch

/** Shows the first vote banner's image at the head of the point list (none: the banner row is cleared). */
fun handleDpVtSuccess(fragment: PointFragment, data: Any?) {
    val banner = (data as BannerResponseData?)?.bannerContents?.firstOrNull()
    fragment.pointListAdapter?.addBannerImage(banner?.imageUrl)
}

/** Ends the loading state the point screen shows while a banner call runs. */
fun PointFragment.dismissLoadingDialog() {
    binding.viewModel?.isLoading?.set(false)
}

/**
 * The AWA authorization redirect: its "code" parameter connects the AWA account. A redirect
 * without a code (the user declined) changes nothing.
 */
fun PointFragment.processAwaUrl(url: String) {
    val code = Uri.parse(url).getQueryParameter("code") ?: return
    viewLifecycleOwner.lifecycleScope.launch { PointLoadCoroutine(this@processAwaUrl, code)() }
}

/** Loads the point screen's data again: the user, the event list and the banners. */
suspend fun loadPointData(fragment: PointFragment) {
    fragment.binding.viewModel?.let { PointViewModelInitJob(it).run() }
}

/**
 * The event list arrived: the point list becomes the banner row (its image comes with the point
 * top banner, which is asked for here), one card per vote event and the bottom row.
 */
class PointEventListCallback(
    private val fragment: PointFragment,
    private val model: PointViewModel,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val rows = ArrayList<Any>()
        rows.add(PointVoteResponseItemData(isBannerItem = true))
        (data as PointVoteResponseData?)?.list?.let { rows.addAll(it) }
        rows.add(PointVoteResponseItemData(isBottomItem = true))
        fragment.pointListAdapter?.submitList(rows)
        model.isLoading.set(false)
        fragment.requestDpTop()
    }
}
