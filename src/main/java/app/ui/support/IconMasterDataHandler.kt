package app.ui.support

import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.fragments.IconAndFrameEditFragment_
import com.zensavio.dope_f.ui.viewmodel.IconSelectionViewModel

/**
 * Fills the filter sheet's team rows from the team master data, one section header per team,
 * replacing the rows of an earlier delivery.
 */
class IconMasterDataHandler(
    private val viewModel: IconSelectionViewModel,
    private val fragment: IconAndFrameEditFragment_
) : (Any?) -> Unit {
    override fun invoke(mastersRaw: Any?) {
        val masters = mastersRaw as List<MasterData>
        fragment.teamItems.clear()
        for (d in masters) {
            fragment.teamItems.add(SingleChoiceItem(d.id, d.name, true, d.id))
        }
    }
}
