package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_

/** The delete confirm's answer (SearchResultClickListener type 0): deletes the post; the outcome arrives on deleteLiveData. */
suspend fun loadSearchResultTimeline(
    fragment: SearchResultFragment_,
    item: SnsItem
) {
    // A null snsId falls back to "1" rather than skipping the delete.
    fragment.getTimeLineViewModel().deleteSns(item.snsId ?: "1")
}

/** The search result menu's delete entry: asks first (SearchResultClickListener type 0). */
class DeleteSnsAction(private val fragment: SearchResultFragment_, private val item: SnsItem) : () -> Unit {
    override fun invoke() = app.date.showConfirmDialog(fragment.requireContext(),
        message = fragment.getString(com.zensavio.paradoxtribe.R.string.msg_delete_sns),
        buttonText = com.zensavio.paradoxtribe.R.string.delete, listener = SearchResultClickListener(fragment, item, 0))
}
