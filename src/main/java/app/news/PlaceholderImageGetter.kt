/*
 * Acts as the first-pass image getter for the news HTML: every image source gets the same
 * transparent placeholder while a Glide bitmap load starts for it. When a load finishes,
 * DetailsImageTarget stores the bitmap and re-renders the text with DetailsImageGetter, which
 * reuses this placeholder for images not yet loaded.
 */
package app.news

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Html
import androidx.appcompat.content.res.AppCompatResources
import app.ui.support.ImageRequestListener
import com.bumptech.glide.Glide
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.fragments.news.NewsDetailsFragment
import com.zensavio.paradoxtribe.R

class PlaceholderImageGetter(private val _this: NewsDetailsFragment) : Html.ImageGetter {
    private val placeholder: Drawable

    init {
        val ctx = DopefApplication.instance
        val d = AppCompatResources.getDrawable(ctx, R.drawable.ic_transparent)!!.let { it ->
            val rect = Rect(
                0,
                0,
                it.intrinsicWidth,
                it.intrinsicHeight
            )
            it.bounds = rect
            it
        }
        placeholder = d
    }

    fun getPlaceholder(): Drawable {
        return placeholder
    }

    // Starts loading the image and returns the placeholder until it is ready
    override fun getDrawable(source: String?): Drawable {
        if (source == null) return placeholder
        val imageTransform =
            Glide.with(_this)
                .asBitmap()
                .load(source)
                .listener(ImageRequestListener(1))
        // Each call starts a new load, so a source repeated in the HTML is requested once per
        // occurrence.
        imageTransform.into(DetailsImageTarget(_this, source, this))
        return placeholder
    }
}
