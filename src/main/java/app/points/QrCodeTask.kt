package app.points

import app.date.OnceValue

import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel

/**
 * QR 코드 처리 Task
 *
 * QR 코드를 서버에 전달하고 결과를 게시합니다.
 */
internal class QrCodeTask(private val viewModel: PointViewModel, private val code: String) {

    suspend fun run() {
        viewModel.isLoading5.set(true)
        // Repository errors are caught into the Result, so qrCodeResult is posted even when the
        // call fails.
        val response = runCatching { viewModel.pointRepository.qrCode(code) }
        viewModel.qrCodeResult.postValue(OnceValue(response))
    }
}
