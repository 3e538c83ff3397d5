package app.ui.support

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.igreenwood.loupe.Loupe
import com.zensavio.dope_f.ui.fragments.PicturePreviewFragment_

/**
 * One zoomable page per picture URL of the preview. Each page's image is loaded with Glide; once it
 * is in, LoupeAttachCallback puts a Loupe over it and keeps it in [itemCache] under its position.
 */
class ImagePreviewPagerAdapter(
    private val fragment: PicturePreviewFragment_,
    private val context: Context,
    private val urls: List<Any>,
) : PagerAdapter() {
    val itemCache = HashMap<Int, Loupe>()

    override fun getCount(): Int = urls.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val frame = FrameLayout(context)
        val image = ImageView(context)
        frame.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        container.addView(frame)
        val callback = LoupeAttachCallback(fragment, image, frame, this, position)
        Glide.with(fragment).load(urls[position]).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                callback.onError()
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                callback.onSuccess(resource)
                return false
            }
        }).into(image)
        return frame
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        itemCache.remove(position)
        container.removeView(obj as View)
    }
}
