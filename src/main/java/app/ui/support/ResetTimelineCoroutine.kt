/*
 * Clears a comment screen's list, cursor and reply target, then loads comments again. The chosen
 * items are dropped only when clearChoice is true, and the progress bar shows only when they are
 * kept.
 */
package app.ui.support

import android.view.View
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel

suspend fun resetTimeline(
    clearChoice: Boolean,
    fragment: CommentFragment,
    timelineViewModel: SnsViewModel
) {
        if (clearChoice) {
            fragment.choiceItems.clear()
        }
        fragment.commentId = null
        fragment.commentViewModel.isRefreshing = true
        fragment.commentViewModel.itemList.clear()
        // postValue is used because it can be called from any thread, unlike setValue, which must
        // be called on the main thread.
        fragment.commentViewModel.selectedLiveData.postValue(clearChoice)
        fragment.binding.progressBar.visibility = if (clearChoice) View.GONE else View.VISIBLE
        fragment.setReplyTarget(null)
        // Called last, so loading starts with the list emptied, the reply target cleared and
        // isRefreshing set.
        fragment.loadComments(null)
    }
