/*
 * Binds feed posts into reply rows, each with a cropped avatar, an optional frame for subscribed
 * posters, and a horizontally paged image strip with a page indicator. Every tap is debounced and
 * handed to the snsListItemClickListener inherited from SnsAdapterBase, inside runBlocking so the
 * click waits for the call to finish. Both items and that listener must be set before binding.
 * Context is refreshed on each bind and reused by the like animation, and like state is flipped
 * locally after the listener's update returns.
 */
package app.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.SnsPostItemBaseBinding
import com.bumptech.glide.request.RequestOptions
import app.ui.setDebouncedClickListener
import app.ui.support.ModeCallback
import app.ui.support.LikeAnimationListener
import com.bumptech.glide.Glide
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.runBlocking

class SnsAdapter :
        SnsAdapterBase() {
        /**
         * Rows are read by adapter position; being lateinit, it must be assigned before
         * getItemCount or onBindViewHolder runs, or access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var items: List<SnsItem>
        /**
         * Overwritten on every bind with the row's context and read later by the like-animation
         * load in the content-frame click.
         */
        lateinit var context: Context

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_reply,
                        parent,
                        false
                )
                // The cast holds only while view_reply generates SnsPostItemBaseBinding; any other
                // binding type throws ClassCastException here.
                return (ReplyViewHolder(binding as SnsPostItemBaseBinding))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                context = holder.itemView.context

                val item: SnsItem = items[position] as SnsItem

                if (holder is ReplyViewHolder) {
                        val binding: SnsPostItemBaseBinding = holder.binding

                        binding.item = item
                        // Blocks binding until checkUserId finishes with this binding and item, so
                        // it completes before the images and listeners below are set up.
                        runBlocking { UserIdCheckCoroutine(binding, item).checkUserId() }

                        // Loads the avatar as a bitmap, center-cropped to fill the view.
                        Glide.with(binding.avatarImage)
                                .asBitmap()
                                .load(item.userImage)
                                .apply(
                                RequestOptions()
                                                .centerCrop()
                                )
                                .into(binding.avatarImage)

                        // Tapping the avatar opens this item; runBlocking holds the click until
                        // openItem returns.
                        binding.avatarImage.setDebouncedClickListener {
                                runBlocking {
                                        snsListItemClickListener.openItem(it, item)
                                }
                        }

                        // Only a status of exactly 1 shows the frame; 0, 2 or null take the else
                        // branch, which also hides a frame left over from the recycled row's
                        // previous item.
                        if (item.subscriptionStatus == 1) {
                                Glide.with(binding.iconFrameImage)
                                        .asBitmap()
                                        .load(item.iconFrameUrl)
                                        .apply(
                                        RequestOptions()
                                                        .centerCrop()
                                        )
                                        .into(binding.iconFrameImage)
                                binding.iconFrameImage.visibility = View.VISIBLE
                        } else binding.iconFrameImage.visibility = View.GONE

                        // Passes the row's current liked value and the position captured at bind
                        // time; unlike the content frame, this handler leaves the item's like
                        // fields unchanged.
                        binding.thumbnailImage.setDebouncedClickListener {
                                runBlocking {
                                        snsListItemClickListener.toggleLike(
                                                it,
                                                item,
                                                binding.liked,
                                                position
                                        )
                                }
                        }

                        // Runs updateLikeState first, then adjusts the item in place. Example:
                        // isLike true with likeCount 5 becomes false and 4, while isLike false or
                        // null plays the animation and goes from 5 to 6 as true. A null likeCount
                        // stays null through the safe calls.
                        binding.contentFrame.setDebouncedClickListener {
                                runBlocking {
                                        snsListItemClickListener.updateLikeState(
                                                it,
                                                item,
                                                position
                                        )
                                        // Reflect the new like state and count in the bound item
                                        if (item.isLike == true) {
                                                binding.item?.isLike = false
                                                binding.item?.likeCount =
                                                        binding.item?.likeCount?.minus(1L)
                                        } else {
                                                // Only the like direction animates; the unlike
                                                // branch just updates the fields. The GIF loads with
                                                // the context from the most recent bind, and
                                                // AUTOMATIC lets Glide choose what to cache on disk.
                                                Glide.with(context)
                                                        .asGif()
                                                        .load(R.raw.fav01)
                                                        .apply(
                                                                RequestOptions()
                                                                        .diskCacheStrategy(
                                                                                DiskCacheStrategy.AUTOMATIC
                                                                        )
                                                        )
                                                        .listener(
                                                                LikeAnimationListener(2)
                                                        )
                                                        .into(binding.likeIcon)
                                                binding.item?.isLike = true
                                                binding.item?.likeCount =
                                                        binding.item?.likeCount?.plus(1L)
                                        }
                                }
                        }

                        // Tapping the name asks the listener to performAction on this item,
                        // blocking until it returns.
                        binding.nameText.setDebouncedClickListener {
                                runBlocking {
                                        snsListItemClickListener.performAction(it, item)
                                }
                        }

                        // A new horizontal layout manager is made on each bind; the same instance
                        // is later handed to the page control so both track one scroll state.
                        val recyclerView = binding.imageList
                        val layoutManager = LinearLayoutManager(
                                recyclerView.context,
                                RecyclerView.HORIZONTAL,
                                false
                        )
                        recyclerView.layoutManager = layoutManager
                        // Recycled rows keep their decorations, so the divider is added only while
                        // none exists; without the check each rebind would add another.
                        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
                                DividerItemDecoration(
                                        recyclerView.context,
                                        LinearLayoutManager.HORIZONTAL
                                )
                        )
                        // attachToRecyclerView throws IllegalStateException if a fling listener is
                        // already set, and a recycled row still holds the previous bind's snap
                        // helper, so it is cleared first.
                        recyclerView.onFlingListener = null

                        val snapHelper: SnapHelper = PagerSnapHelper()
                        snapHelper.attachToRecyclerView(recyclerView)

                        val postList = item.images

                        val pageControl = binding.pageControl

                        // Null or empty images hide the strip and the indicator together.
                        if (postList.isNullOrEmpty()) {
                                recyclerView.visibility = View.GONE
                                pageControl.visibility = View.GONE
                        } else {
                                recyclerView.visibility = View.VISIBLE
                                // Null entries are dropped, so images [a, null, b] show as two
                                // pages.
                                recyclerView.adapter = ImageListAdapter(
                                        item.images!!.filterNotNull()
                                )

                                (recyclerView.adapter as ImageListAdapter).listener =
                                        object : ImageActionListener {
                                                override fun onImageClick(
                                                        view: View?,
                                                        position: Int,
                                                        postList: ArrayList<*>,
                                                        srcView: ImageGalleryOpener?
                                                ) {
                                                        // Hands the gallery the item's whole images list and
                                                        // the tapped position; the cast requires the list to
                                                        // be an ArrayList at runtime, or ClassCastException
                                                        // is thrown.
                                                        snsListItemClickListener.openImageGallery(
                                                                view,
                                                                item.images!! as ArrayList<String>,
                                                                position
                                                        )
                                                }

                                                override fun onTextChanged(text: String?) {}
                                        }

                                // The indicator follows the same recycler and layout manager
                                // configured above, and is shown only in this non-empty branch.
                                pageControl.attachToRecyclerView(
                                        recyclerView,
                                        layoutManager
                                )

                                pageControl.visibility = View.VISIBLE
                        }
                }
        }
}
