package app.point.list

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// Glide listeners of the point and vote lists: once a row's picture has loaded or failed, the
// row's loading indicator goes away and its card shows (the card bindings' flag for "picture in":
// loading on the event card, expanded on a choice row, voted on a grid cell). None consumes the
// event, so Glide still sets the image.

open class LoaderHidingListener(private val hideLoader: () -> Unit) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        hideLoader()
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        hideLoader()
        return false
    }
}

/** Event card of the point list. */
class ImageLoadListener(holder: EventViewHolder) : LoaderHidingListener({ holder.binding.setLoading(true) })

/** One choice row of the vote list. */
class PointVoteCoroutine(holder: VoteRowViewHolder) : LoaderHidingListener({ holder.binding.setExpanded(true) })

/** One choice cell of the vote grid. */
class VoteGridImageListener(holder: VoteGridViewHolder) : LoaderHidingListener({ holder.binding.setVoted(true) })

/** The banner at the top of the vote list. */
class VoteBannerImageListener(holder: VoteBannerViewHolder) : LoaderHidingListener({ holder.binding.setLoading(false) })
