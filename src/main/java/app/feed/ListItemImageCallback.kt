/*
 * Image-click callback that forwards the tapped position to the host adapter's listener, which
 * opens the gallery over this item's images; text changes are ignored.
 */
package app.feed

import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem

class ListItemImageCallback(
    private val host: CommentListAdapter,
    private val item: SnsItem
) : ImageActionListener {
    override fun onImageClick(view: View?, position: Int, postList: ArrayList<*>, srcView: ImageGalleryOpener?) {
        host.snsListItemClickListener.openImageGallery(
            view,
            item.images!! as ArrayList<String>,
            position
        )
    }

    override fun onTextChanged(text: String?) {}
}
