package app.feed

import androidx.recyclerview.widget.RecyclerView

abstract class SnsAdapterBase : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before any row is clicked; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var snsListItemClickListener: SnsFeedPresenter
}
