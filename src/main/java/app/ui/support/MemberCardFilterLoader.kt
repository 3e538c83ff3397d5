/*
 * Restores the member card edit screen's saved filter id, label and selected card from the
 * preferences store, shows the label in the title, then loads member cards on the IO dispatcher.
 * The fragment's fields are all set before the switch to IO, so they are in place when loading
 * starts.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.MemberCardEditFragment_
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class MemberCardFilterLoader(private val fragment: MemberCardEditFragment_,private val viewModel: SnsViewModel) {

    suspend fun load() {
        fragment.selectedType = PrefsDataStoreRepository.read(PrefsDataStoreRepository.SELECTED_MEMBER_CARD_FILTER_CONDITION_ID, 1000.toString())
        fragment.label = PrefsDataStoreRepository.read(PrefsDataStoreRepository.MEMBER_CARD_FILTERED_LABEL, "All")
        val isAlreadyFirst = PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_ALREADY_FIRST_FILTERED_MEMBER_CARD,false)
        // Until the first-filter flag is stored as true, any saved filter is replaced by the 1000
        // id and the "All" label.
        if(!isAlreadyFirst) {
            fragment.selectedType = 1000.toString()
            fragment.label = "All"
        }
        fragment.currentType = fragment.selectedType
        fragment.binding.titleView.text = fragment.label
        // With no saved card id, bgId keeps its current value.
        fragment.bgId = PrefsDataStoreRepository.read(PrefsDataStoreRepository.SELECTED_MEMBER_CARD_ID, fragment.bgId)
        withContext(Dispatchers.IO){
            viewModel.loadMemberCards()}

    }

}
