/*
 * Forwards a click on a vote card to the adapter's clickListener, ignoring the view.
 */
package app.point.list

import android.view.View
import com.zensavio.dope_f.model.json.VoteChoiceItem

class VoteCardClickAction(
  val adapter: VoteListAdapter,
  val item: VoteChoiceItem
): Function1<View, Unit> {
  override fun invoke(view: View) {
    adapter.clickListener?.onVoteItemClick(item)
  }
}
