/*
 * Binds a social-post item to a row. setItem marks bit 0x1, invalidateAll marks 0x4, and
 * executeBindings derives all text and visibility from the item. It builds the like count, a
 * formatted date and a user name cut to 20 characters. It shows or hides icons, the divider and
 * the action area by post type, like state, artist flag and last-section flag. Branch bits such as
 * 0x20 (date present) and 0x10 (name too long) are ORed into the local flags and tested later in
 * the same pass. Fixed text sizes and touch targets are applied only on a full rebind.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.dope_f.ui.view.PageControlView;
import com.zensavio.paradoxtribe.R;

import app.model.SnsType;

public final class SnsItemBinding2 extends SnsItemBinding {
    /** The isMe variable; stored, not bound. */
    private Boolean isEnabled;

    /**
     * Filled in the static block below, mapping nine view ids to binding slots 16 to 24.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means the item was set and 0x4 a full rebind. The field starts at 0 and the
     * constructor does not invalidate, so nothing binds until setItem or invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void setItem(SnsItem value) {
        this.mItem = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets a setItem during the bind set new bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SnsItem item = this.mItem;
        // 0x5 covers item set or full rebind; every item-derived value is computed only under it.
        long itemChanged = dirtyFlags & 0x5L;
        boolean truncateUserName;
        int lastSectionVisibility;
        String likeCountText;
        boolean createdAtEmpty;
        int notReplyVisibility;
        int likeCountVisibility;
        String createdAt;
        String message;
        String userName;
        int notLikedVisibility;
        int artistVisibility;
        int commentVisibility;
        int replyVisibility;
        int likedVisibility;
        if (itemChanged != 0) {
            Boolean artist;
            Long likeCount;
            Boolean like;
            boolean lastSection;
            SnsType snsType;
            if (item != null) {
                createdAt = item.getCreatedAt();
                artist = item.isArtist();
                snsType = item.getSnsType();
                likeCount = item.getLikeCount();
                message = item.getMessage();
                userName = item.getUserName();
                like = item.isLike();
                lastSection = item.isLastSection();
            } else {
                snsType = null;
                createdAt = null;
                artist = null;
                likeCount = null;
                message = null;
                userName = null;
                like = null;
                // A null item reads as no type, not liked, not an artist and not last, with null
                // texts.
                lastSection = false;
            }
            if (itemChanged != 0) {
                dirtyFlags |= lastSection ? 0x400L : 0x200L;
            }
            int createdAtLength = createdAt != null ? createdAt.length() : 0;
            // safeUnbox turns a null Boolean into false and a null Long into 0, so missing item
            // fields never throw here.
            boolean isArtist = ViewDataBinding.safeUnbox(artist);
            boolean isComment = snsType == SnsType.COMMENT;
            boolean isReply = snsType == SnsType.REPLY;
            long likeCountValue = ViewDataBinding.safeUnbox(likeCount);
            boolean isLike = ViewDataBinding.safeUnbox(like);
            // The last section hides both the divider and the chevron with GONE, collapsing their
            // space.
            lastSectionVisibility = lastSection ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isArtist ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isComment ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isReply ? 0x500000L : 0x280000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isLike ? 0x5000L : 0x2800L;
            }
            likeCountText = likeCount != null ? likeCount.toString() : null;
            int userNameLength = userName != null ? userName.length() : 0;
            createdAtEmpty = createdAtLength == 0;
            artistVisibility = isArtist ? View.VISIBLE : View.GONE;
            commentVisibility = isComment ? View.VISIBLE : View.GONE;
            replyVisibility = isReply ? View.VISIBLE : View.GONE;
            // A reply hides the action layout and shows the share icon; any other type, including
            // null, keeps the action layout visible.
            notReplyVisibility = isReply ? View.GONE : View.VISIBLE;
            boolean noLikes = likeCountValue == 0;
            likedVisibility = isLike ? View.VISIBLE : View.GONE;
            notLikedVisibility = isLike ? View.GONE : View.VISIBLE;
            // Truncation starts above 20 characters: a 21-character name becomes its first 20
            // characters plus " … ", while a name of exactly 20 is shown whole.
            truncateUserName = userNameLength > 20;
            if ((dirtyFlags & 0x5L) != 0) {
                // Non-empty createdAt sets 0x20, which alone enables the date formatting below;
                // empty or null sets 0x40 instead.
                dirtyFlags |= createdAtEmpty ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= noLikes ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= truncateUserName ? 0x10L : 0x8L;
            }
            // INVISIBLE keeps the count's space; e.g. a like count of 0 or null hides it, while 3
            // shows "3".
            likeCountVisibility = noLikes ? View.INVISIBLE : View.VISIBLE;
        } else {
            createdAt = null;
            userName = null;
            likeCountText = null;
            message = null;
            lastSectionVisibility = 0;
            replyVisibility = 0;
            createdAtEmpty = false;
            notReplyVisibility = 0;
            likedVisibility = 0;
            likeCountVisibility = 0;
            artistVisibility = 0;
            commentVisibility = 0;
            notLikedVisibility = 0;
            truncateUserName = false;
        }
        String dateText;
        // Reached only for a non-empty createdAt, which must then hold at least 12 characters or
        // substring throws.
        if ((dirtyFlags & 0x20L) != 0) {
            // createdAt is read as yyyyMMddHHmm
            String year;
            String month;
            String day;
            String hour;
            String minute;
            if (createdAt != null) {
                // The 12 characters split at offsets 4, 6, 8 and 10 into a 4-character year and
                // four 2-character parts, passed to R.string.text_date in year, month, day, hour,
                // minute order.
                year = createdAt.substring(0, 4);
                minute = createdAt.substring(10, 12);
                hour = createdAt.substring(8, 10);
                day = createdAt.substring(6, 8);
                month = createdAt.substring(4, 6);
            } else {
                month = null;
                hour = null;
                day = null;
                year = null;
                minute = null;
            }
            dateText = titleText.getResources().getString(R.string.text_date, year, month, day, hour, minute);
        } else {
            dateText = null;
        }
        // user names longer than 20 characters are cut and followed by an ellipsis
        String truncatedUserName = (dirtyFlags & 0x10L) != 0
                ? (userName != null ? userName.substring(0, 20) : null) +
                " \u2026 " : null;
        long bindItem = dirtyFlags & 0x5L;
        String displayedUserName;
        if (bindItem != 0) {
            displayedUserName = truncateUserName ? truncatedUserName : userName;
            // An empty or null createdAt shows an empty date instead of the formatted string.
            if (createdAtEmpty) {
                dateText = "";
            }
        } else {
            dateText = null;
            displayedUserName = null;
        }
        // Post type, like and section flags are applied to the row's views here: liked shows
        // rightIcon and hides likeIcon, artist shows avatarImage, comment shows separator.
        if (bindItem != 0) {
            divider.setVisibility(lastSectionVisibility);
            TextViewBindingAdapter.setText(titleText, dateText);
            actionLayout.setVisibility(notReplyVisibility);
            TextViewBindingAdapter.setText(subtitleText, likeCountText);
            subtitleText.setVisibility(likeCountVisibility);
            rightIcon.setVisibility(likedVisibility);
            TextViewBindingAdapter.setText(footerText, message);
            avatarImage.setVisibility(artistVisibility);
            chevronIcon.setVisibility(lastSectionVisibility);
            shareIcon.setVisibility(replyVisibility);
            separator.setVisibility(commentVisibility);
            likeIcon.setVisibility(notLikedVisibility);
            TextViewBindingAdapter.setText(timeText, displayedUserName);
        }
        // Text sizes in dp and touch targets do not depend on the item, so they run only on a full
        // rebind; each touch target call passes the id of the reply, like-count or menu view.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setTextSizeDp(titleText, 9.0F);
            BindingAdapters.setTouchTarget(actionLayout, R.id.reply_to_comment);
            BindingAdapters.setTextSizeDp(subtitleText, 12.0F);
            BindingAdapters.setTouchTarget(contentLayout, R.id.like_count);
            BindingAdapters.setTouchTarget(footerFrame, R.id.menu_icon);
            BindingAdapters.setTextSizeDp(footerText, 14.0F);
            BindingAdapters.setTextSizeDp(countText, 12.0F);
            BindingAdapters.setTextSizeDp(timeText, 14.0F);
        }
    }

    public SnsItemBinding2(DataBindingComponent bindingComponent, View root, View divider, TextView titleText, ConstraintLayout mainLayout, ConstraintLayout actionLayout, ImageView commentImage, TextView subtitleText, ConstraintLayout contentLayout, ImageView rightIcon, FrameLayout menuFrame, ImageView iconImage, FrameLayout footerFrame, TextView footerText, ImageView avatarImage, PageControlView pageControlView, RecyclerView postedImagesList, ImageView chevronIcon, ImageView shareIcon, TextView countText, View separator, ImageView likeIcon, ImageView extraImage, TextView timeText) {
        // The views arrive already resolved and are handed straight to the parent binding.
        super(bindingComponent, root, divider, titleText, mainLayout, actionLayout, commentImage, subtitleText, contentLayout, rightIcon, menuFrame, iconImage, footerFrame, footerText, avatarImage, pageControlView, postedImagesList, chevronIcon, shareIcon, countText, separator, likeIcon, extraImage, timeText);
    }
    static {
        sViewsWithIds.put(R.id.background_color_view, 16);
        sViewsWithIds.put(R.id.user_image_layout, 17);
        sViewsWithIds.put(R.id.user_image, 18);
        sViewsWithIds.put(R.id.frame, 19);
        sViewsWithIds.put(R.id.posted_images_list, 20);
        sViewsWithIds.put(R.id.page_control_view, 21);
        sViewsWithIds.put(R.id.like_icon_view, 22);
        sViewsWithIds.put(R.id.comment_icon, 23);
        sViewsWithIds.put(R.id.menu_icon, 24);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setItem and invalidateAll request rebinds.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 sets the item and schedules a rebind, 34 only stores the value without marking any
        // bit, and other ids return false.
        if (5 == variableId) {
            setItem((SnsItem) variable);
        }
        else if (34 == variableId) {
            isEnabled = (Boolean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
