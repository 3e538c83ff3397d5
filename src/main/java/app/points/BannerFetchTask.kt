package app.points

import app.date.OnceValue

import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel

/**
 * 배너 정보 Fetch Task
 *
 * 투표(VOTE) 그룹의 배너 데이터를 가져와 결과를 게시합니다.
 */
internal class BannerFetchTask(private val viewModel: PointViewModel) {

    suspend fun run() {
        // Success and failure both reach shareResult, because fetch errors are caught into the
        // Result.
        viewModel.shareResult.postValue(OnceValue(fetchShortsBanner()))
    }

    private suspend fun fetchShortsBanner() =
        runCatching { viewModel.snsRepository4.fetchBanner(Constants.GroupKey.VOTE.value) }
}
