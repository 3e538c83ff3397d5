/*
 * Runs VoteTask with the binding's view model on the IO dispatcher and suspends until it returns;
 * a null view model skips it.
 */
package app.point.handlers

import app.points.VoteTask
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** ViewModel の処理を IO ディスパッチャで実行 */
suspend fun PointFragment.submitPoint(code: String, point: Int) {
    binding.viewModel?.let { model ->
        withContext(Dispatchers.IO) { VoteTask(model, code, point).run() }
    }
}
