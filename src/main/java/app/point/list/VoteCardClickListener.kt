/*
 * Handles a vote card click. It first stores the card's data on the point fragment, even for
 * statuses that go no further. Only RESULT and VOTE cards continue. For those, it switches the
 * screen to the vote view, slides the history list out to the left, launches the vote list
 * slide-in, enables the header point button with page "vote", and hands the data to
 * updateVoteList.
 */
package app.point.list

import android.view.View
import app.point.handlers.slideInVoteList
import app.ui.SlideDirection
import app.ui.SlideMode
import app.ui.slideView
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.PointVoteResponseItemData
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoteCardClickListener(
	private val adapter: PointAdapter,
	private val data : PointVoteResponseItemData
) : (View) -> Unit {

	override fun invoke(v: View) {
		// No fragment holder means the click is ignored.
		val fragment = adapter.fragmentHolder?.fragment ?: return
		fragment.pointVoteData = data
		val status = data.status
		// Any other status, including null, stops here with only pointVoteData updated.
		if (status != Constants.VoteStatusType.RESULT.status && status != Constants.VoteStatusType.VOTE.status) {
			return
		}
		val binding = fragment.binding
		// Does nothing when the binding has no viewModel.
		binding.viewModel?.currentScreen?.set(Constants.PointPageCurrentScreen.VOTE.type)
		binding.eventHistoryRecyclerView.slideView(
			fragment.requireActivity(),
			SlideDirection.LEFT,
			SlideMode.HIDE
		)
		// The hide slide above has already started; the slide-in runs in a separate
		// coroutine on the main thread, which touches the views.
		CoroutineScope(Dispatchers.Main).launch {
			fragment.slideInVoteList()
		}
		binding.header.apply {
			this.isEnabledPointBtn = true
			this.currentPage = "vote"
		}
		// Runs right after the slide-in is launched, which may be before that coroutine starts.
		fragment.updateVoteList(data)
	}
}
