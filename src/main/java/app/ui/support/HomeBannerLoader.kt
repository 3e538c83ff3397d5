package app.ui.support

import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.HomeFragment_

/**
 * Fetches the home banners; the result, success or failure, goes to timeLineData, whose observer
 * fills the banner.
 */
suspend fun loadHomeBanner(fragment: HomeFragment_) {
    val model = fragment.getTimeLineViewModel()
    model.timeLineData.postValue(runCatching { model.snsRepository.fetchBanner(Constants.GroupKey.HOME.value) })
}
