package app.ui.support

import app.date.showConfirmDialog
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_
import com.zensavio.paradoxtribe.R

/** The delete confirm's answer (SearchResultClickListener type 0): deletes the post; the outcome arrives on deleteLiveData. */
suspend fun loadSearchResultTimeline(
    fragment: SearchResultFragment_,
    item: SnsItem
) {
    // A null snsId skips the delete.
    fragment.getTimeLineViewModel().deleteSns(item.snsId ?: return)
}

/** The search result menu's delete entry: asks first (SearchResultClickListener type 0). */
class DeleteSnsAction(private val fragment: SearchResultFragment_, private val item: SnsItem) : () -> Unit {
    override fun invoke() = showConfirmDialog(fragment.requireContext(), message = fragment.getString(R.string.msg_delete_sns),
        buttonText = R.string.delete, listener = SearchResultClickListener(fragment, item, 0))
}
