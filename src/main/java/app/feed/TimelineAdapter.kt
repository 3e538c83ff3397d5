/*
 * Adapts a timeline of posts and also serves as the banner loader's callbacks. Each plain SnsItem
 * becomes a post row with a circle-cropped avatar, a subscriber frame, like and comment handlers,
 * a horizontally snapping image pager and a message that is either shown whole or cut short by a
 * width count. End-of-data items get one of two footer rows. The lateinit context is captured in
 * onBindViewHolder and reused by the banner methods.
 */
package app.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import app.databinding.CaptionBinding
import app.databinding.SingleTextBinding
import app.databinding.SnsItemBinding7
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.settings.account.PasswordRegisterBinder
import app.model.TimeLineTab
import app.ui.setDebouncedClickListener
import app.banner.BannerLoader as BannerCallbacks
import com.bumptech.glide.Glide
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.BannerResponseData

class TimelineAdapter(
    val items: ArrayList<Any>
) : SnsAdapterBase(), BannerCallbacks {

    lateinit var context: Context

    /**
     * Shows the message in full with no line cap. nameText appears only when hasImages is true,
     * and the only call here passes false.
     */
    fun setExpandedState(binding: SnsItemBinding7, hasImages: Boolean) {
        binding.fullMessage.maxLines = Int.MAX_VALUE
        binding.messageText.visibility = View.VISIBLE
        binding.fullMessageLayout.visibility = View.GONE
        binding.commentLabel.visibility = View.GONE
        val nameVisibility = if (!hasImages) View.GONE else View.VISIBLE
        binding.nameText.visibility = nameVisibility
    }

    /**
     * Switches the row to the truncated form: hiddenMessage is capped at lines, the full-message
     * layout and comment label appear, and nameText is hidden.
     */
    fun setCollapsedState(binding: SnsItemBinding7, lines: Int) {
        binding.hiddenMessage.maxLines = lines
        binding.fullMessageLayout.visibility = View.VISIBLE
        binding.messageText.visibility = View.GONE
        binding.commentLabel.visibility = View.VISIBLE
        binding.nameText.visibility = View.GONE
    }

    /**
     * Treats source as the whole list so far and appends only the entries at or beyond the current
     * size. For example, with 10 held and 15 passed, indices 10 to 14 are appended and 5 inserts
     * are notified at 10. Every element is cast to SnsItem, including skipped ones. When isPullUp
     * is true, nothing happens.
     */
    fun appendSnsItems(source: ArrayList<Any>, isPullUp: Boolean) {
        if (!isPullUp) {
            val start = items.size
            var count = 0
            for (item in source) {
                val snsItem = item as SnsItem
                // items grows inside the loop, so once count reaches the old size, every later
                // entry passes this check too.
                if (count > items.size - 1) {
                    items.add(snsItem)
                }
                count += 1
            }
            notifyItemRangeInserted(start, items.size - start)
            return
        }
    }

    override fun loadBackground(holder: ViewGroup?, imageUrl: String?) {
        // createBannerView also uses the context saved by onBindViewHolder. Before any bind, this
        // lateinit read throws.
        val ctx = context
        val req = Glide.with(ctx)
            .load(imageUrl)

        req.into(BannerImageTarget(holder))
    }

    override fun createBannerView(banner: BannerResponseData.Banner): ImageView {
        val iv = ImageView(context)
        // built but never applied to the view
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_XY stretches the banner to the view's bounds whatever its aspect ratio. The bitmap
        // is delivered to RoundedBitmapTarget together with this adapter.
        iv.scaleType = ImageView.ScaleType.FIT_XY
        val ctx = context
        val req = Glide.with(ctx)
            .asBitmap()
            .load(banner.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .apply(RequestOptions())
        req.into(RoundedBitmapTarget(iv, this))
        return iv
    }

    override fun getItemCount(): Int = items.size

    /**
     * Non-end SnsItems map to 0 (post row). End items map to 1 when their tab is FAVORITE and to 2
     * otherwise. onCreateViewHolder sends 2, and any other value besides 0 and 1, to the plain
     * footer. Other item types defer to the base class.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is SnsItem) {
            if (item.isEndData) {
                if (item.timelineType == TimeLineTab.FAVORITE) 1 else 2
            } else 0
        } else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        context = holder.itemView.context
        // Every element is cast to SnsItem, so anything else in items throws here.
        val item = items[position] as SnsItem
        if (holder is GalleryViewHolder) {
            val b = holder.binding
            runBlocking { PurchaseStatusSyncCoroutine(b, item).run() }
            b.item = item
            val commentLabel = b.commentLabel
            commentLabel.visibility = View.GONE
            val commentCountLayout = b.commentCountLayout
            commentCountLayout.setDebouncedClickListener(SnsItemClickHandler(item, this))

            val faceImg = b.userImageView
            Glide.with(faceImg)
                .asBitmap()
                .load(item.userImage)
                .apply(RequestOptions().circleCrop())
                .into(faceImg)
            faceImg.setDebouncedClickListener(SnsActionClickHandler(item, this))

            // Only status 1 shows the frame. Otherwise it is hidden explicitly, because a recycled
            // row may still show a prior subscriber's frame.
            if (item.subscriptionStatus != null && item.subscriptionStatus == 1) {
                val holderImg = b.imageView
                Glide.with(holderImg)
                    .asBitmap()
                    .load(item.iconFrameUrl)
                    .apply(RequestOptions().circleCrop())
                    .into(holderImg)
                holderImg.visibility = View.VISIBLE
            } else {
                b.imageView.visibility = View.GONE
            }

            val likeView = b.likeIconView
            likeView.setDebouncedClickListener(LikeIconClickHandler(position, b, item, this))
            val frameView = b.frameView
            frameView.setDebouncedClickListener(LikeClickHandler(this, item, position, b))
            val likeCountText = b.likeCountText
            likeCountText.setDebouncedClickListener(ItemActionClickHandler(this, item))

            val recyclerView = b.postedImagesList
            val layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            recyclerView.layoutManager = layoutManager
            // Rows are rebound on recycling, so the divider is added only the first time to avoid
            // stacking dividers.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.HORIZONTAL))
            }
            // PagerSnapHelper refuses to attach when a fling listener is already set, and a
            // previous bind of this recycled view would have left one, so it is cleared first.
            recyclerView.onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(recyclerView)

            val images = item.images
            val hiddenLayout = b.hiddenLayout
            val pageControlView = b.pageControlView
            if (images != null && images.isNotEmpty()) {
                recyclerView.visibility = View.VISIBLE
                recyclerView.adapter = ImageAdapter(item.images!!.filterNotNull())
                (recyclerView.adapter as ImageAdapter).listener = SnsImageActions(this, item)
                pageControlView.attachToRecyclerView(recyclerView, layoutManager)
                hiddenLayout.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the indicator's space when there is a single
                // image.
                pageControlView.visibility = if (item.images!!.size > 1) View.VISIBLE else View.INVISIBLE
            } else {
                recyclerView.visibility = View.GONE
                hiddenLayout.visibility = View.GONE
                pageControlView.visibility = View.GONE
            }
            recyclerView.addOnItemTouchListener(ParentTouchInterceptor())

            val msg = item.message
            val nameText = b.nameText
            if (msg != null) {
                val fullMessage = b.fullMessage
                fullMessage.linkClickListener = PasswordRegisterBinder(1, fullMessage, this)
                val hiddenMessage = b.hiddenMessage
                hiddenMessage.linkClickListener = PasswordRegisterBinder(1, hiddenMessage, this)
                commentLabel.visibility = View.GONE
                nameText.visibility = View.GONE

                // Posts with images get tighter limits: 5 lines and 220 width units, against 12
                // lines and 528 units without images.
                val max1 = if (item.images != null && item.images!!.isNotEmpty()) 5 else 12
                val max2 = if (item.images != null && item.images!!.isNotEmpty()) 220 else 528
                fullMessage.text = msg

                // multi-byte characters count double, half-width katakana counts single
                var totalWidth = 0
                for (ch in msg) {
                    val bytes = ch.toString().toByteArray()
                    // The byte count uses the platform default charset. For example, "abc" counts
                    // 3 while three full-width kana count 6.
                    if (bytes.size > 1 && !('\uff61' <= ch && ch < '\uffa0')) {
                        totalWidth += 2
                    } else {
                        totalWidth += 1
                    }
                }

                // No character counts more than 2, so a width over max2 means the message has more
                // than max2 / 2 characters, and the substring stays in range. For example, 300
                // full-width characters with images give 600 > 220, and the first 110 are kept.
                if (totalWidth > max2) {
                    val truncated = msg.substring(0, max2 / 2)
                    hiddenMessage.setText(truncated)
                    setCollapsedState(b, max1)
                } else {
                    hiddenMessage.setText(msg)
                    setExpandedState(b, false)
                    // View.post defers the check until after this bind returns, passing max1, the
                    // binding and this adapter.
                    fullMessage.post(MessageLinesCheck(max1, b, 2, this))
                }
            }

            commentLabel.setDebouncedClickListener(CommentLabelClickHandler(this, holder))

            nameText.setDebouncedClickListener(NameTextClickHandler(this, holder, item))

            val dividerLayout = b.dividerLayout
            dividerLayout.setDebouncedClickListener(FeatureClickHandler(this))
        } else if (holder is NoMoreViewHolder) {
            // nothing to bind
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Refreshes itemClickListener from the base class each time a holder is created.
        itemClickListener = getSnsListItemClickListener()
        return if (viewType == 0) {
            val b = SnsItemBinding7.inflate(LayoutInflater.from(parent.context), parent, false)
            GalleryViewHolder(b)
        } else if (viewType == 1) {
            val b = CaptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FavoriteNoMoreViewHolder(b.root)
        } else {
            val b = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NoMoreViewHolder(b.root)
        }
    }
}
