/*
 * Starts vote selection only for items whose status equals the VOTE status, and ignores clicks on
 * other items.
 */
package app.point.handlers

import androidx.lifecycle.lifecycleScope
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.VoteChoiceItem
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles vote item clicks with status checks.
 */
class VoteClickHandler(private val fragment: PointFragment) {

    fun onVoteItemClick(item: VoteChoiceItem) {
        if (item.status == Constants.VoteStatusType.VOTE.status) {
            // The job runs on the main thread in the view lifecycle scope, so it is cancelled when
            // the view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope
                .launch(Dispatchers.Main) { VoteSelectionJob(fragment, item).run() }
        }
    }
}
