/*
 * Fetches master data through the SNS repository. On success it logs the whole result and the
 * version id, then launches one coroutine for each master value to store it, and all of them share
 * one LongRef counter. Failures and communication errors go to the master loggers, and the last
 * callback is the no-op starter.
 */
package app.coroutine.jobs

import androidx.lifecycle.viewModelScope
import app.log.Logger2
import com.zensavio.dope_f.model.json.MastersResponseData
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import app.api.error.handleApiResult

suspend fun fetchMasterJob(viewModel: BaseViewModel) {
    val result = runCatching { viewModel.snsRepository.fetchMaster() }
    handleApiResult(
        result,
        { data: MastersResponseData? ->
            Logger2.log("masterApi\u304c\u6210\u529f: " + result)
            Logger2.log("masterApi\u304c\u6210\u529f masterVersionId: " + data?.masterVersionId)
            // A null masters list, or null masterValues on a master, launches nothing. The
            // launches are never joined, so this function returns before the inserts finish.
            data?.masters?.let { masters ->
                // Shared by every coroutine launched below
                val total = kotlin.jvm.internal.Ref.LongRef()
                masters.forEach { master ->
                    master.masterValues?.forEach { value ->
                        viewModel.viewModelScope.launch {
                            insertMasterValueJob(viewModel, total, master, value)
                        }
                    }
                }
            }
        },
        ApiErrorLogger.MASTER_FAILED_LOGGER,
        ApiErrorLogger.MASTER_COMM_ERROR_LOGGER,
        LifecycleFlowStarter.START_NOOP
    )
}
