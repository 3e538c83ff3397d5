package app.feed

import androidx.recyclerview.widget.RecyclerView

abstract class SnsAdapterBase : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before any row is clicked; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var snsListItemClickListener: SnsFeedPresenter
}

/** The row listener under the names the timeline's click coroutines read it by. */
val SnsAdapterBase.snsActionController: SnsActionController get() = snsListItemClickListener

fun SnsAdapterBase.presenter(): SnsActionController = snsListItemClickListener

/** The row listener under the names the screens set it by and the adapters copy it from. */
var SnsAdapterBase.listener: SnsFeedPresenter
    get() = snsListItemClickListener
    set(value) { snsListItemClickListener = value }
var SnsAdapterBase.itemClickListener: SnsFeedPresenter
    get() = snsListItemClickListener
    set(value) { snsListItemClickListener = value }
val SnsAdapterBase.listItemClickListener: SnsFeedPresenter get() = snsListItemClickListener
