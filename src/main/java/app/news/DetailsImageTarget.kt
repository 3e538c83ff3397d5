/*
 * Receives a bitmap loaded for one image URL, stores it in the fragment's imageMap and then
 * re-renders the fragment's HTML so the image replaces its placeholder. The re-render goes through
 * DetailsImageGetter, which now finds the URL in imageMap. It also rebuilds the clickable spans
 * for every image URL loaded so far through the fragment's helpers. Each image that finishes
 * loading triggers its own full re-render of the text.
 */
package app.news

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zensavio.dope_f.ui.fragments.news.NewsDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailsImageTarget(
    private val _this: NewsDetailsFragment,
    private val imageUrl: String,
    private val imageGetter: PlaceholderImageGetter,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?,
    ) {
        // This entry must exist before the re-render below, because DetailsImageGetter only looks
        // images up in imageMap; a later load of the same URL overwrites it.
        _this.imageMap[imageUrl] = BitmapDrawable(_this.resources, resource)
        val lifecycleScope = _this.viewLifecycleOwner
        val lifecycleScope1 = lifecycleScope
        // Runs in the view lifecycle scope, which the list and details screens cancel in
        // onDestroyView, so a pending re-render is dropped with the view.
        lifecycleScope1.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                delay(200)
                // Re-render the HTML so the loaded image is shown
                val text =
                    _this.detectImageTagAndSetExtraSpan(
                        HtmlCompat.fromHtml(
                            _this.setDetectableImageTag(_this.html),
                            HtmlCompat.FROM_HTML_MODE_COMPACT,
                            DetailsImageGetter(
                                imageGetter,
                                _this,
                            ),
                            null,
                        ),
                        _this.makeClickListenerList(_this.imageMap.keys.toList()),
                    )
                _this.binding.dateText.text = text
                _this.binding.dateText.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Left empty, so the drawable stays in imageMap after Glide clears this target.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
