/*
 * Fills the member card edit fragment's two choice lists from a list of master data, records which
 * entry matches the current title, and then starts observing the artist info master data.
 */
package app.ui.support

import app.ui2.LiveDataObserver
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.fragments.MemberCardEditFragment_
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel

/**
 * model is accepted but never stored or read.
 */
class MasterDataListHandler(
    model: SnsViewModel,
    val fragment: MemberCardEditFragment_
) : Function1<Any?, Unit> {
    /**
     * A null or non-list argument throws at this cast, and elements are only type-checked as the
     * loop reads them.
     */
    override fun invoke(mastersRaw: Any?) {
        val masters = mastersRaw as List<MasterData>
        for (d in masters) {
            // Each call appends to both lists without clearing them, so a second delivery
            // duplicates every entry.
            fragment.masterChoiceItems.add(SingleChoiceItem(4000.toString(), d.name, false, d.id))
            fragment.masterSelectItems.add(SingleChoiceItem(d.id, d.name, true))
            // If several names equal the title text, the last match sets selectedMasterId.
            if (fragment.binding.titleView.text == d.name) {
                fragment.selectedMasterId = d.id
            }
        }
        // Every invoke registers another observer, bound to the view lifecycle, so it is removed
        // when the view is destroyed.
        BaseViewModel.getMasterData(Constants.MasterName.ARTIST_INFO)
            .observe(fragment.viewLifecycleOwner, LiveDataObserver(MemberCardEditCallback(fragment, 0), 9))
    }
}
