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
 * is in, a Loupe is put over it and kept in [itemCache] under its position.
 */
class ImagePreviewPagerAdapter(
    private val fragment: PicturePreviewFragment_,
    private val context: Context,
    private val urls: List<Any>,
) : PagerAdapter() {
    @JvmField
    val itemCache = HashMap<Int, Loupe>()

    override fun getCount(): Int = urls.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val frame = FrameLayout(context)
        // Loupe fades this background while the picture is swiped away.
        frame.setBackgroundColor(android.graphics.Color.BLACK)
        val image = ImageView(context)
        frame.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        container.addView(frame)
        Glide.with(fragment).load(urls[position]).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // The postponed transition still starts, so the screen does not wait for a picture that will not come.
                fragment.startPostponedEnterTransition()
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                val loupe = Loupe.create(image, frame) {}
                PicturePreviewAction(fragment, 1)(loupe)
                itemCache[position] = loupe
                // Only the page the preview opened on releases the transition.
                if (position == fragment.previewIndex) fragment.startPostponedEnterTransition()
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
