/*
 * Adapter that renders SnsItem entries as either a full comment row or a "more replies" row,
 * chosen per item by isOverLimitReply. A comment row binds the item, checks it against the
 * logged-in user, builds a horizontal snapping image carousel with a page indicator, loads
 * circular icons with Glide, and wires debounced click handlers that each get this adapter and the
 * item. A more-reply row is shown or collapsed by isShowMoreReply. The items field must be
 * assigned before the RecyclerView queries the adapter.
 */
package app.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountBinding
import app.databinding.SnsItemBinding
import app.ui.setDebouncedClickListener
import com.zensavio.dope_f.DopefApplication
import com.bumptech.glide.Glide
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.view.PageControlView
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.runBlocking
import com.bumptech.glide.request.RequestOptions
import app.ui.support.item

class CommentListAdapter : SnsAdapterBase() {
    /**
     * Reading this before it is assigned throws, and getItemCount reads it.
     */
    lateinit var items: ArrayList<SnsItem>
    /**
     * This is refreshed from the holder's view on every bind, so it is only valid after the first
     * onBindViewHolder; the more-reply branch uses it for dp conversion.
     */
    lateinit var context: Context

    override fun getItemCount(): Int = items.size

    /**
     * Type 1 marks an over-limit reply row and type 0 an ordinary comment; onCreateViewHolder
     * branches on these same values.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].isOverLimitReply) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        context = holder.itemView.context
        val item = items[position]

        if (holder is CommentViewHolder) {
            val binding = holder.binding
            binding.item = item
            // runBlocking makes the bind wait on the calling thread until loginUserMatch finishes.
            runBlocking {
                loginUserMatch(binding, item)
            }
            val recycler = binding.list
            // A new horizontal manager is created on each bind, and the page control below is
            // attached to this same instance.
            val manager = LinearLayoutManager(recycler.context, RecyclerView.HORIZONTAL, false)
            recycler.layoutManager = manager
            // The holder is recycled, so the divider is only added on the first bind
            if (recycler.itemDecorationCount == 0) {
                recycler.addItemDecoration(
                    DividerItemDecoration(
                        recycler.context,
                        RecyclerView.HORIZONTAL
                    )
                )
            }
            // Clearing the fling listener first stops attachToRecyclerView from throwing when a
            // recycled holder still carries the snap helper from an earlier bind.
            recycler.onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(recycler)
            val images = item.images
            val pager: PageControlView = binding.pageControl
            // A null or empty image list hides both the carousel and the page control; otherwise
            // null entries are dropped before the list reaches ImageAdapter.
            if (!images.isNullOrEmpty()) {
                recycler.visibility = View.VISIBLE
                recycler.adapter = ImageAdapter(item.images!!.filterNotNull())
                (recycler.adapter as ImageAdapter).listener =
                    ListItemImageCallback(this, item)
                pager.attachToRecyclerView(recycler, manager)
                pager.visibility = View.VISIBLE
            } else {
                recycler.visibility = View.GONE
                pager.visibility = View.GONE
            }
            val iconView = binding.commentIcon
            Glide.with(iconView)
                .asBitmap()
                .load(item.userImage)
                .apply(RequestOptions().circleCrop())
                .into(iconView)
            iconView.setDebouncedClickListener(
                ListItemOpenClickHandler(
                    this,
                    item
                )
            )

            val imageView = binding.leftIcon
            // The frame icon shows only when subscriptionStatus is exactly 1, and any other value
            // hides it.
            if (item.subscriptionStatus == 1) {
                Glide.with(imageView)
                    .asBitmap()
                    .load(item.iconFrameUrl)
                    .apply(RequestOptions().circleCrop())
                    .into(imageView)
                imageView.visibility = View.VISIBLE
            } else
                imageView.visibility = View.GONE

            val commentsView = binding.replyToComment
            commentsView.setDebouncedClickListener(
                CommentClickListener(
                    this,
                    item
                )
            )
            val replyView = binding.trailingIcon
            // The reply and like handlers also receive the bind position and binding, unlike the
            // others, which get only the adapter and the item.
            replyView.setDebouncedClickListener(
                ReplyClickListener(
                    position,
                    binding,
                    item,
                    this
                )
            )
            val likeView = binding.badgeFrame
            likeView.setDebouncedClickListener(
                LikeClickListener(
                    position,
                    binding,
                    item,
                    this
                )
            )
            val shareView = binding.subtitleText
            shareView.setDebouncedClickListener(
                DetailClickListener(
                    this,
                    item
                )
            )

        } else if (holder is MoreReplyViewHolder) {
            // Both branches pass a dp value converted to pixels into the binding: 60 dp when the
            // row is shown and 0 dp when it is hidden.
            if (item.isShowMoreReply) {
                val binding = holder.binding
                binding.rootLayout.visibility = View.VISIBLE
                binding.setCount(
                    DopefApplication.dpToPx(context, 60f).toInt()
                )
                val showReplyButton = binding.showReplyButton

                // The tap blocks the calling thread until replySend returns.
                showReplyButton.setDebouncedClickListener { view ->
                    runBlocking {
                        replySend(view, item)
                    }
                }
            } else {
                val binding = holder.binding
                binding.setCount(DopefApplication.dpToPx(context, 0f).toInt())
                binding.rootLayout.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): RecyclerView.ViewHolder {
        // Each holder creation copies listItemClickListener into snsListItemClickListener.
        snsListItemClickListener = listItemClickListener
        // Despite its name, position receives the view type: 0 inflates a comment row and any
        // other value inflates the more-reply row.
        return if (position == 0) {
            val binding =
                DataBindingUtil.inflate<SnsItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_comment,
                    parent,
                    false
                )
            CommentViewHolder(binding)
        } else {
            val binding =
                DataBindingUtil.inflate<CountBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_more_reply,
                    parent,
                    false
                )
            MoreReplyViewHolder(binding)
        }
    }
}
