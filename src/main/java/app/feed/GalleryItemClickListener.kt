/*
 * Handles a click on a gallery icon row by clearing the item's bootCamera flag, switching the
 * adapter to multiSelect and requesting a rebind of the row. It also marks the row at once if
 * adapter.lastSelected equals its position. Finally it runs ListenerNotifyCoroutine to completion,
 * which hands the item to listener.updateEmptyState.
 */
package app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconRowBinding as ViewIconItemBinding
import com.zensavio.dope_f.model.entity.GalleryPictureItem
import kotlinx.coroutines.runBlocking

class GalleryItemClickListener constructor(
    private val item: GalleryPictureItem,
    private val adapter: GalleryAdapter,
    private val position: Int,
    private val binding: ViewIconItemBinding,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        item.bootCamera = false
        adapter.multiSelect = true
        adapter.notifyItemChanged(position)
        val visibility =
            if (adapter.lastSelected == position) View.VISIBLE else View.GONE
        binding.leftIcon.visibility = visibility
        holder.itemView.isSelected = adapter.lastSelected == position
        runBlocking { ListenerNotifyCoroutine(adapter, binding, item, position) }
    }
}
