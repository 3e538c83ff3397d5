/*
 * Handles a banner API response for the home screen. It replaces the fragment's bannerItems with
 * the payload's contents, passes that list to the banner view, and sets three size values on the
 * binding. bannerCount is the screen width scaled by 144/256 with integer division, so a 1080 px
 * width gives 607.
 */
package app.ui.support

import android.util.TypedValue
import androidx.transition.R
import app.log.Logger2
import app.util.displaySize
import com.zensavio.dope_f.DopefApplication.Companion.dpToPx
import com.zensavio.dope_f.model.json.BannerResponseData
import com.zensavio.dope_f.ui.fragments.HomeFragment_

class BannerResponseHandler(private val result: Result<*>, private val fragment: HomeFragment_) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val data = p1 as BannerResponseData?
        Logger2.log("bannerApiが成功: " + result)
        val bannerList = fragment.bannerItems
        //一度バナー情報をクリアする
        bannerList.clear()
        // Null data or null bannerContents leave the list empty, because it was cleared just
        // above.
        if (data != null && data.bannerContents != null) {
            //バナーリストに追加していく
            for (item in data.bannerContents!!) {
                bannerList.add(item)
            }
        }
        fragment.binding.apply {
            //リストをセットする
            bannerView.setBannerData(bannerList, fragment)
            //バナーのサイズをセット
            bannerCount =
                displaySize().width * 144 / 256
            //選択タブのサイズをセット
            val tv = TypedValue()
            // If the theme does not resolve this attribute, selectedTab keeps whatever value it
            // already had.
            if (fragment.requireContext().theme.resolveAttribute(
                    R.attr.actionBarSize, tv, true
                )
            ) {
                selectedTab = TypedValue.complexToDimensionPixelSize(
                    tv.data, fragment.resources.displayMetrics
                )
            }
            //ページインジケータのサイズをセット
            pageIndex = dpToPx(
                fragment.requireContext(), 50.0f
            ).toInt()
        }
    }
}
