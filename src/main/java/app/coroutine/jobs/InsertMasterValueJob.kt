/*
 * Inserts one master value into MasterDataRepository under its master's name, using the next id
 * from a counter shared by the caller.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.model.json.MastersResponseData
import com.zensavio.dope_f.model.repository.MasterDataRepository
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

import kotlin.jvm.internal.Ref

suspend fun insertMasterValueJob(
    viewModel: BaseViewModel,
    idCounter: Ref.LongRef,
    masterData: MastersResponseData.MasterResponseData,
    masterValue: MastersResponseData.MasterResponseData.MasterValueResponseData
)
{
    // The post-increment passes the current counter value and then advances the shared LongRef, so
    // successive calls get ids such as 5 and then 6. The !! throws if masterName is null.
    MasterDataRepository.insert(
        idCounter.element++,
        masterData.masterName!!,
        masterValue
    )
}
