package app.ui.support

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.igreenwood.loupe.Loupe
import com.zensavio.dope_f.ui.fragments.PicturePreviewFragment_
import com.zensavio.paradoxtribe.R

/**
 * Pages the preview pictures. Each page loads its URL with Glide; once the picture is in, a Loupe
 * is attached to it (see [LoupeAttachCallback]) and kept in [itemCache] by position.
 */
class ImagePreviewPagerAdapter(
    private val fragment: PicturePreviewFragment_,
    private val context: Context,
    private val urls: List<Any>
) : PagerAdapter() {
    @JvmField
    val itemCache = SparseArray<Loupe>()

    override fun getCount() = urls.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context).inflate(R.layout.view_list_image_preview, container, false) as FrameLayout
        val image = page.findViewById<ImageView>(R.id.image_preview)
        @Suppress("UNCHECKED_CAST")
        val callback = LoupeAttachCallback(fragment, image, page, this, position) as RequestListener<Drawable>
        Glide.with(fragment).load(urls[position]).listener(callback).into(image)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        itemCache.remove(position)
        container.removeView(`object` as View)
    }
}
