/*
 * Keeps the adapter's list in step with RecyclerView by diffing the old list against the new one
 * through ListDiffCallback, which is given this adapter for its isSameItem check.
 */
package app.feed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class DiffListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<Any> = ArrayList()

    abstract fun isSameItem(oldList: ArrayList<Any>, newList: List<Any>, oldIndex: Int, newIndex: Int): Boolean

    fun updatePayloadAt(index: Int, payload: Any) {
        if (items.isEmpty()) return
        items[index] = payload
        notifyItemChanged(index, payload)
    }

    fun submitList(newList: List<Any>) {
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(this, items, newList), true)
        // The copy is swapped in before dispatch, so rebinds triggered by the updates read the new
        // list.
        items = ArrayList(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    final override fun getItemCount() = items.size
}
