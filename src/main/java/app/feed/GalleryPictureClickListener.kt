/*
 * Handles a tap on a gallery picture. When the binding is expanded, the tap marks the item to boot
 * the camera and turns multi-select off. Otherwise it toggles the picture's path in
 * BaseMainActivity.sharedList, capped at adapter.initialCapacity with a toast once full, mirrors
 * the result in isSelected and selectedIndexList, and redraws the row. In both cases it then calls
 * listenerSelect inside runBlocking, so the tap waits for it.
 */
package app.feed

import android.view.View
import app.date.showToast
import app.databinding.AbstractCountBinding
import app.ui2.BaseMainActivity
import com.zensavio.dope_f.model.entity.GalleryPictureItem
import kotlinx.coroutines.runBlocking

class GalleryPictureClickListener(
    private val binding: AbstractCountBinding,
    private val item: GalleryPictureItem,
    private val adapter: GalleryAdapter,
    private val position: Int
) : View.OnClickListener {
    private suspend fun listenerSelect(view: View, item: GalleryPictureItem, position: Int) =
        ListenerSelectCoroutine(adapter, view, item, position)

    override fun onClick(view: View) {
        if (binding.expanded) {
            item.bootCamera = true
            adapter.multiSelect = false
        } else {
            item.bootCamera = false
            adapter.multiSelect = true
            val list = adapter.galleryItems
            // The selection state comes from adapter.galleryItems at the stored position, not from
            // the item passed in, so that position must still index the current list.
            val selected = list[position] as GalleryPictureItem

            var nowSelected = false
            if (selected.isSelected) {
                BaseMainActivity.sharedList.remove(selected.path)
            } else {
                // With a cap of 10 and 10 paths already shared, the tap only shows the toast and
                // the picture stays unselected.
                if (BaseMainActivity.sharedList.size >= adapter.initialCapacity)
                    showToast(
                        "${adapter.initialCapacity}件まで選択可能です。"
                    )
                else {
                    BaseMainActivity.sharedList.add(selected.path)
                    nowSelected = true
                }
            }
            // nowSelected stays false both when deselecting and when the cap is hit, so either
            // case clears isSelected.
            selected.isSelected = nowSelected
            adapter.notifyItemChanged(position)
            if (adapter.multiSelect) {
                if ((adapter.galleryItems[position] as GalleryPictureItem).isSelected)
                    adapter.selectedIndexList.add(position)
                else {
                    adapter.selectedIndexList.remove(position)
                    // Multi-select stays on only while some index remains, so removing the last
                    // one turns it off.
                    adapter.multiSelect = adapter.selectedIndexList.isNotEmpty()
                }
            }
        }
        runBlocking {
            listenerSelect(
                view,
                item,
                position
            )
        }
    }
}
