/*
 * Fetches the point screen's banner for a fixed group key and posts the outcome to snsResult.
 * Success or a captured exception is posted alike, as a Result wrapped in OnceValue.
 */
package app.points

import app.date.OnceValue
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel

/**
 * ポイント画面のバナーを取得し、結果をsnsResultへ通知する。
 */
internal suspend fun PointBannerFetchCoroutine(
    viewModel: PointViewModel,
) {
    val liveData = viewModel.snsResult
    liveData.postValue(
        OnceValue(
            runCatching {
                viewModel.
                snsRepository4.fetchBanner(Constants.GroupKey.DOPE_POINT.value)
            }
        )
    )
}
