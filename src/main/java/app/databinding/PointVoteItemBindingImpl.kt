/*
 * Binds a point-vote list item and decides, from the vote item, the selected flag and a height
 * count, which parts of the row are shown. Each of the three setters sets one dirty bit and
 * requests a rebind. executeBindings takes a snapshot of the flags, works out visibilities and a
 * top margin, and writes only the views whose inputs changed. Bits above 0x8 are scratch markers
 * set during a single pass to record which branch was taken, and they decide whether later steps
 * read fields from the vote item again.
 */
package app.databinding

import app.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zensavio.dope_f.model.json.PointVoteResponseItemData
import com.zensavio.paradoxtribe.R

class PointVoteItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : VoteItemBinding(
    bindingComponent,
    root,
    bindings[5] as ImageView,
    bindings[4] as ProgressBar,
    bindings[1] as View
) {
    val container2: FrameLayout
    val contentLayout: ConstraintLayout
    val captionText: TextView
    /**
     * Bit 0x1 is selected, 0x2 the vote item, 0x4 the count and 0x8 a full invalidation. Mask 0xb
     * means selected or item, 0xa means item and 0xc means count, and each mask includes 0x8 so
     * that a full pass runs every step.
     */
    var dirtyFlags: Long = -1L

    init {
        progressBar.tag = null
        container2 = bindings[0] as FrameLayout
        container2.tag = null
        contentLayout = bindings[2] as ConstraintLayout
        contentLayout.tag = null
        captionText = bindings[3] as TextView
        captionText.tag = null
        container.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            dirtyFlags != 0L
        }
    }

    /**
     * Id 6 here, and 47 and 61 below, match the ids that setVariable dispatches on.
     */
    override fun setVoteItem(voteItem: PointVoteResponseItemData?) {
        this.voteItem = voteItem
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        notifyPropertyChanged(47)
        super.requestRebind()
    }

    override fun setBadgeCount(count: Int?) {
        this.count = count
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        notifyPropertyChanged(61)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }

        val selected = this.selected
        val voteItem = this.voteItem
        val count = this.count
        val noBannerUrl: Boolean
        var bannerSuccess: Boolean
        val bannerFailed: Boolean
        val topMargin: Float
        val itemBottomVisibility: Int

        if ((flags and 0xbL) != 0L) {
            // A null vote item counts as having no banner URL.
            noBannerUrl = voteItem?.bannerUrl == null
            if ((flags and 0xbL) != 0L) {
                flags = flags or if (noBannerUrl) 0x8000L else 0x4000L
            }
            if ((flags and 0xaL) != 0L) {
                val itemBottom: Boolean
                // For a null item, bannerSuccess and itemBottom are false, so bannerFailed is
                // true, the container is GONE and the top margin uses R.dimen.none.
                if (voteItem != null) {
                    bannerSuccess = voteItem.isBannerSuccess
                    itemBottom = voteItem.isBottomItem
                } else {
                    bannerSuccess = false
                    itemBottom = false
                }
                if ((flags and 0xaL) != 0L) {
                    flags = flags or if (itemBottom) 0x80020L else 0x40010L
                }
                bannerFailed = !bannerSuccess
                // Visibility 0 is VISIBLE and 8 is GONE.
                itemBottomVisibility = if (itemBottom) 0 else 8
                topMargin = container2.resources.getDimension(
                    if (itemBottom) R.dimen.point_bottom_image_margin else R.dimen.none
                )
                if ((flags and 0xaL) != 0L) {
                    flags = flags or if (!bannerSuccess) 0x80L else 0x40L
                }
            } else {
                topMargin = 0F
                bannerFailed = false
                itemBottomVisibility = 0
                bannerSuccess = false
            }
        } else {
            topMargin = 0F
            bannerFailed = false
            itemBottomVisibility = 0
            bannerSuccess = false
            noBannerUrl = false
        }

        val safeCount = if ((flags and 0xcL) != 0L) ViewDataBinding.safeUnbox(count) else 0

        // isBannerItem is read only when the banner failed (0x80) or the item has no banner URL
        // (0x8000); otherwise no later step needs it.
        var bannerItem = if ((flags and 0x8080L) != 0L && voteItem != null) {
            voteItem.isBannerItem
        } else {
            false
        }

        // The content layout is shown for banner items whose banner failed
        val contentVisibility: Int
        if ((flags and 0xaL) != 0L) {
            val showContent = if (bannerFailed) bannerItem else false
            if ((flags and 0xaL) != 0L) {
                flags = flags or if (showContent) 0x20000L else 0x10000L
            }
            contentVisibility = if (showContent) 0 else 8
        } else {
            contentVisibility = 0
        }

        // From here on, bannerItem keeps its value only for items without a banner URL, so
        // bannerSuccess below can be true only for such banner items whose banner succeeded.
        if ((flags and 0xbL) != 0L) {
            if (!noBannerUrl) {
                bannerItem = false
            }
            if ((flags and 0xbL) != 0L) {
                flags = flags or if (bannerItem) 0x2000L else 0x1000L
            }
        } else {
            bannerItem = false
        }

        // This re-read lets a pass started only by selected still learn the success flag, because
        // the 0xa block that set it earlier did not run.
        if ((flags and 0x2000L) != 0L && voteItem != null) {
            bannerSuccess = voteItem.isBannerSuccess
        }

        if ((flags and 0xbL) != 0L) {
            if (!bannerItem) {
                bannerSuccess = false
            }
            if ((flags and 0xbL) != 0L) {
                flags = flags or if (bannerSuccess) 0x200L else 0x100L
            }
        } else {
            bannerSuccess = false
        }

        // The progress bar shows only for an unselected item with no banner URL that is a banner
        // item with a successful banner. For example, bannerUrl null, isBannerItem true,
        // isBannerSuccess true and selected false give 0 (VISIBLE); selected true gives 4
        // (INVISIBLE), which keeps the bar's space.
        var showProgress = if ((flags and 0x200L) != 0L) !selected else false

        val progressVisibility: Int
        if ((flags and 0xbL) != 0L) {
            if (!bannerSuccess) {
                showProgress = false
            }
            if ((flags and 0xbL) != 0L) {
                flags = flags or if (showProgress) 0x800L else 0x400L
            }
            progressVisibility = if (showProgress) 0 else 4
        } else {
            progressVisibility = 0
        }

        if ((flags and 0xbL) != 0L) {
            progressBar.setVisibility(progressVisibility)
        }

        if ((flags and 0xaL) != 0L) {
            val layoutParams = container2.layoutParams as ViewGroup.MarginLayoutParams
            // The dimension is a float in pixels, and toInt drops any fraction.
            layoutParams.topMargin = topMargin.toInt()
            container2.layoutParams = layoutParams
            contentLayout.setVisibility(contentVisibility)
            container.setVisibility(itemBottomVisibility)
        }

        // The caption size is fixed, so it is set only on a full invalidation.
        if ((flags and 0x8L) != 0L) {
            BindingAdapters.setTextSizeDp(captionText, 14.0f)
        }

        // A null count unboxes to 0 and is passed as the container height.
        if ((flags and 0xcL) != 0L) {
            BindingAdapters.setLayoutHeight(container, safeCount)
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x8L }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when {
            47 == variableId -> {
                // Because the cast is to non-null Boolean, passing null here throws.
                setSelected(variable as Boolean)
                true
            }
            6 == variableId -> {
                setVoteItem(variable as PointVoteResponseItemData?)
                true
            }
            61 == variableId -> {
                setBadgeCount(variable as Int?)
                true
            }
            else -> false
        }
    }

    companion object {
        @JvmField
        val viewIdIndex = SparseIntArray()

        init {
            // Slot 5 becomes the superclass's ImageView and slot 6 is mapped but not handed on;
            // slots 0 to 4 are resolved from the layout's tags.
            viewIdIndex.put(R.id.image_view, 5)
            viewIdIndex.put(R.id.image_error, 6)
        }
    }

    constructor(root: View, bindingComponent: DataBindingComponent?)
            : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            7,
            null,
            viewIdIndex
        )
    )
}
