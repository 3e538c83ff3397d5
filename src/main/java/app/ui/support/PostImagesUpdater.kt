/*
 * Fills the post screen's horizontal strip of picked images from a list of URI strings. Each call
 * rebuilds the layout manager and snap helper. A null or empty list hides the strip and brings up
 * the keyboard. Otherwise each URI is appended to the shared pick list and the view model, then
 * decoded, rotated by EXIF and added as a JPEG. Finally an adapter is bound whose delete listener
 * removes entries from the same list object.
 */
package app.ui.support

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.core.net.toUri
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.feed.ImageListAdapter as ImageAdapter
import app.feed.ImageActionListener
import app.ui2.BaseMainActivity
import com.zensavio.dope_f.ui.fragments.PostFragment_
import java.io.FileNotFoundException
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class PostImagesUpdater(val fragment: PostFragment_) : (List<String>?) -> Unit {
	override fun invoke(uris: List<String>?) {
		val binding = fragment.binding
		val imageList = binding.header.imageList
		val layoutManager = LinearLayoutManager(imageList.context, LinearLayoutManager.HORIZONTAL, false)
		imageList.layoutManager = layoutManager
		// Adds the divider only once, so repeated calls do not stack dividers.
		if (imageList.itemDecorationCount == 0) {
			imageList.addItemDecoration(DividerItemDecoration(imageList.context, RecyclerView.HORIZONTAL))
		}
		// 現在のFlingListenerを解除
		imageList.onFlingListener = null
		// 新しいPagerSnapHelperを適用
		val snapHelper = PagerSnapHelper()
		// attachToRecyclerView throws IllegalStateException if another fling listener is already
		// set, which is why it is cleared first.
		snapHelper.attachToRecyclerView(imageList)
		if (uris.isNullOrEmpty()) {
			app.util.showSoftKeyboard(fragment.requireContext(), fragment.binding.header.messageEditView)
			imageList.visibility = View.GONE
			binding.header.imageListContainer.visibility = View.GONE
			return
		}
		val list: MutableList<String> = uris.mapNotNull { it }.toMutableList()
		// These entries are appended, not replaced, so a second call adds its URIs after the
		// earlier ones.
		BaseMainActivity.sharedList.addAll(list)
		for (uri in list) fragment.viewModel.imageUris.add(uri.toUri())
		app.util.hideSoftKeyboard(fragment.requireContext(), fragment.binding.header.messageEditView)
		imageList.visibility = View.VISIBLE
		fragment.selectedImages.clear()
		for (uri in list) {
			try {
				val bitmap = fragment.requireContext().contentResolver.openInputStream(uri.toUri())?.use { stream ->
					BitmapFactory.decodeStream(stream)
				}
				if (bitmap != null) {
					val rotatedBitmap: Bitmap = fragment.applyExifRotation(bitmap, uri.toUri())
					// runBlocking holds this thread until each image is added, so images are added
					// in list order.
					runBlocking { fragment.addJpegImage(rotatedBitmap) }
				}
			} catch (e: FileNotFoundException) {
				e.printStackTrace()
			} catch (e: Exception) {
				Timber.e(e, "failed to decode image for upload")
			}
		}
		// The adapter and ImageSelectListener share this same list, so a removal appears once
		// notifyDataSetChanged runs.
		fragment.imageAdapter = ImageAdapter(list, true)
		imageList.adapter = fragment.imageAdapter
		(imageList.adapter as ImageAdapter).listener = ImageSelectListener(fragment, list, 6, layoutManager)
		binding.header.imageListContainer.attach(imageList, layoutManager)
		binding.header.imageListContainer.visibility = View.VISIBLE
	}
}

/**
 * The picked pictures' strip: removing one drops it from [list] and from the shared pick list, and
 * the strip redraws; the page dots follow [layoutManager]. [kind] 6 is the post screen.
 */
class ImageSelectListener(
	private val fragment: PostFragment_,
	private val list: MutableList<String>,
	private val kind: Int,
	private val layoutManager: LinearLayoutManager
) : ImageActionListener {
	/**
	 * Removes only the first matching entry; viewModel.imageUris and selectedImages are not
	 * changed here.
	 */
	override fun onDelete(url: String) {
		list.remove(url)
		BaseMainActivity.sharedList.remove(url)
		fragment.imageAdapter?.notifyDataSetChanged()
	}
}

