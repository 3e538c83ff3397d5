/*
 * Fills the report screen's reason list once the reasons arrive: each MasterData becomes an
 * unchecked SingleChoiceItem in the fragment's items and a name-to-false map in selectedItems. A
 * new adapter over items is then set on the RecyclerView and given a ReportSingleChoiceListener.
 */
package app.ui.support

import androidx.recyclerview.widget.RecyclerView
import app.feed.ItemViewType
import app.feed.ChoiceListAdapter as SingleChoiceAdapter
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.fragments.ReportFragment_
import kotlin.jvm.internal.Lambda

class ReportReasonListCallback(val view: RecyclerView, val fragment: ReportFragment_) :
    Lambda<Unit?>(1), Function1<List<MasterData?>?, Unit?> {
    override fun invoke(reasonList: List<MasterData?>?) {
        // A null list or null entry throws; entries are appended to whatever the lists already
        // hold, so a second call duplicates them.
        for (masterData: MasterData? in reasonList!!) {
            this.fragment.items.add(
                SingleChoiceItem(
                    masterData!!.id,
                    masterData.name,
                    false
                )
            )
            this.fragment.selectedItems.add(mapOf(Pair<String?, Boolean>(masterData.name, false)))
        }
        this.view.setAdapter(SingleChoiceAdapter(this.fragment.items, ItemViewType.REPORT_REASON))
        (this.view.getAdapter() as SingleChoiceAdapter).clickListener =
            ReportSingleChoiceListener(
                recyclerView = this.view,
                reportFragment = this.fragment
            )
    }
}
