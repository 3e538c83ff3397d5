/*
 * Compares two lists for DiffUtil: items count as the same when they are equal by ==, and their
 * contents are judged by the owner's isSameItem, given both lists and positions.
 */
package app.feed

import androidx.recyclerview.widget.DiffUtil

internal class ListDiffCallback(private val owner: DiffListAdapter, private val oldList: ArrayList<Any>, private val newList: List<Any>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = owner.isSameItem(oldList, newList, oldItemPosition, newItemPosition)
}
