package app.point.handlers

import app.points.SerialRegisterTask
import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * IO ディスパッチャでコード登録処理を実行する
 */
suspend fun submitPointCode(viewModel: PointViewModel, code: String) {
    // The registration runs on the IO dispatcher; this returns once it has finished.
    withContext(Dispatchers.IO) {
        SerialRegisterTask(viewModel, code).run()
    }
}
