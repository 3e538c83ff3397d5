/*
 * Supplies drawables for the HTML renderer from the fragment's imageMap of loaded images, falling
 * back to the shared placeholder for a null or not yet loaded source. Each returned drawable gets
 * bounds of its intrinsic size, scaled down when wider than the screen.
 */
package app.news

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Html
import com.zensavio.dope_f.ui.fragments.news.NewsDetailsFragment

class DetailsImageGetter(
    private val placeholderGetter: PlaceholderImageGetter,
    private val _this: NewsDetailsFragment,
) : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable {
       val placeholder =  placeholderGetter.getPlaceholder()
        if (source == null) return placeholder
        // A source missing from imageMap returns the shared placeholder, whose bounds are then
        // reset here.
        val drawable = _this.imageMap[source] ?: placeholder
        val screenWidth = _this.screenWidth
        val screenHeight = _this.screenHeight

        var width: Int = drawable.intrinsicWidth
        var height: Int = drawable.intrinsicHeight

        // Scale images wider than the screen down to the padded content width
        if (width > screenWidth) {
            // Keeps the aspect ratio: a 2000x1000 image on a 1080-wide screen with 16 padding on
            // each side becomes 1048 wide and 524 high.
            val r: Float = height.toFloat() / width
            width = screenWidth - _this.binding.adContainer.paddingStart
            width -= _this.binding.adContainer.paddingEnd
            height = (width * r).toInt()
        }

        val rect = Rect(
            0,
            0,
            width,
            height
        )
        drawable.bounds = rect
        return drawable
    }
}
