package app.point.handlers

import app.points.PointBannerFetchCoroutine
import app.points.QrCodeTask
import com.zensavio.dope_f.model.json.BannerResponseData
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The point screen's top (DP TOP): its banner is fetched again after a vote or the event list.

/** The AWA button of a linked account: unlinks it (PointModelLoadJob). */
suspend fun unlinkAwaAccount(fragment: PointFragment) {
    PointModelLoadJob(fragment).run()
}

/** Shows the first banner's image at the head of the point list (none: the banner row is cleared). */
fun handleDpTopSuccess(fragment: PointFragment, data: Any?) {
    val banner = (data as BannerResponseData?)?.bannerContents?.firstOrNull()
    fragment.pointListAdapter?.addBannerImage(banner?.imageUrl)
}

/** Sends a scanned QR code on the IO dispatcher; the result goes to the view model's qrCodeResult. */
suspend fun submitQrCode(fragment: PointFragment, code: String) {
    fragment.binding.viewModel?.let { model ->
        withContext(Dispatchers.IO) { QrCodeTask(model, code).run() }
    }
}
