/*
 * Calls the event code check, catches any exception into a Result and posts it to eventResult.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.PremiumEventCodeViewModel
import app.livedata.postResult

/**イベントコードの確認APIを呼び出す
 */
suspend fun fetchPremiumEventCodeTask(viewModel: PremiumEventCodeViewModel){
    viewModel.eventResult.postResult(
        runCatching { viewModel.repository.fetchPremiumEventCode() }
    )
}
