/*
 * Handles a tap on a single-choice row: marks it selected, copies the choice into the edit
 * fragment's fields, and publishes a new filter condition to the view model.
 */
package app.ui.support

import androidx.recyclerview.widget.RecyclerView
import app.feed.ChoiceListAdapter
import app.feed.ItemClickListener
import com.zensavio.dope_f.model.entity.FilterConditionItem
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.fragments.IconAndFrameEditFragment_

class ChoiceSelectListener(val recyclerView: RecyclerView, val fragment: IconAndFrameEditFragment_) : ItemClickListener {
		override fun onItemClick(
		item: SingleChoiceItem, position: Int, isSelected: Boolean
	) {
		// 選択位置を更新
		(recyclerView.adapter as ChoiceListAdapter).setSelectedPosition(position)
		fragment.pageSize = item.id ?: ""
		// コードが一致するカテゴリのラベル、なければ "All"
		val code = item.id?.toInt() ?: 0
		// A null id counts as code 0, which yields no category and the label "All"; id "3" keeps
		// item.text.
		val category = item.takeIf { code != 0 }
		fragment.categoryFilter  = category?.text ?: "All"
		item.teamId
		fragment.iconAndFrameViewModel.filterCondition.value = FilterConditionItem(id = item.id, name = item.text, teamId = item.teamId, artistId = item.artistId)
	}
}
