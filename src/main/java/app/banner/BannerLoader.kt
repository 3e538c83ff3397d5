package app.banner

import android.view.ViewGroup
import android.widget.ImageView
import com.zensavio.dope_f.model.json.BannerResponseData

/** What a banner area asks of its host: the background image, and one view per banner. */
interface BannerLoader {
    fun loadBackground(container: ViewGroup?, url: String?)

    fun createBannerView(banner: BannerResponseData.Banner): ImageView
}
