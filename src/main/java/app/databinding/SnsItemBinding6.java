/*
 * Binds one social feed item to its row: comment count, like count and a like icon. Setting
 * variable 74 stores the item and sets dirty bit 0x1; invalidateAll sets 0x2. executeBindings
 * clears the flags under the lock, reads the item once, and rebinds the item-derived views when
 * either bit is set. Touch targets and text sizes are set only on a full invalidation.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.paradoxtribe.R;

public final class SnsItemBinding6 extends SnsItemBinding5 {

    /**
     * Slots 7 and 8 in the binding array hold the comment icon and menu button views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.comment_icon, 7);
        sViewsWithIds.put(R.id.menu_button, 8);
    }

    public long dirtyFlags;

    public SnsItemBinding6(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root, @NonNull TextView dateView,
                           @NonNull ConstraintLayout contentLayout,
                           @NonNull ImageView avatarImage, @NonNull TextView nameView,
                           @NonNull ConstraintLayout footerLayout,
                           @NonNull FrameLayout imageFrame,
                           @NonNull ConstraintLayout rootLayout) {
        super(bindingComponent, root, dateView, contentLayout, avatarImage,
                nameView, footerLayout, imageFrame, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is refused with false; a null item is accepted and clears the
        // displayed values on the next pass.
        if (74 == variableId) {
            this.mSnsItem = (SnsItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(74);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zensavio.dope_f.model.entity.SnsItem snsItem = this.mSnsItem;

        java.lang.Boolean snsItemIsLike = null;
        java.lang.Long snsItemCommentCount = null;
        java.lang.String snsItemCommentCountToString = null;
        android.graphics.drawable.Drawable snsItemIsLikeAvatarImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableAvatarImageGetContextIconFavOnAvatarImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableAvatarImageGetContextIconFavOff = null;
        boolean snsItemIsLike1 = false;
        java.lang.String snsItemLikeCountToString = null;
        java.lang.Long snsItemLikeCount = null;

        // 0x3 covers both a new item and a full pass, so freshly created rows also read the item.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, all three values stay null, giving null text and the icon_fav_off
            // drawable.
            if (snsItem != null) {
                // read snsItem.commentCount
                snsItemCommentCount = snsItem.getCommentCount();
                // read snsItem.isLike
                snsItemIsLike = snsItem.isLike();
                // read snsItem.likeCount
                snsItemLikeCount = snsItem.getLikeCount();
            }


            // Example: a comment count of 3 becomes the string "3", which is written to dateView
            // below.
            if (snsItemCommentCount != null) {
                // read snsItem.commentCount.toString()
                snsItemCommentCountToString = snsItemCommentCount.toString();
            }
            // safeUnbox maps a null like state to false, so an unknown state shows the off icon.
            snsItemIsLike1 = androidx.databinding.ViewDataBinding.safeUnbox(snsItemIsLike);
            if ((dirtyFlags & 0x3L) != 0) {
                if (snsItemIsLike1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (snsItemLikeCount != null) {
                // read snsItem.likeCount.toString()
                snsItemLikeCountToString = snsItemLikeCount.toString();
            }
            // The drawable is loaded with avatarImage's context and set as its background:
            // icon_fav_on when liked and icon_fav_off otherwise.
            if (!snsItemIsLike1) {
                snsItemIsLikeAvatarImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableAvatarImageGetContextIconFavOnAvatarImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableAvatarImageGetContextIconFavOff = AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_fav_off);
            } else {
                snsItemIsLikeAvatarImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableAvatarImageGetContextIconFavOnAvatarImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableAvatarImageGetContextIconFavOff = AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_fav_on);
            }
        }

        // Only invalidateAll sets 0x2, so these fixed sizes and touch targets are not reapplied
        // when just the item changes.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextSizeDp(this.dateView, 12.0f);
            BindingAdapters.setTouchTarget(this.contentLayout, R.id.comment_count);
            BindingAdapters.setTextSizeDp(this.nameView, 12.0f);
            BindingAdapters.setTouchTarget(this.footerLayout, R.id.like_count);
            BindingAdapters.setTouchTarget(this.imageFrame, R.id.image_menu);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // dateView shows the comment count and nameView the like count, as strings or null.
            TextViewBindingAdapter.setText(this.dateView, snsItemCommentCountToString);
            ViewBindingAdapter.setBackground(this.avatarImage, snsItemIsLikeAvatarImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableAvatarImageGetContextIconFavOnAvatarImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableAvatarImageGetContextIconFavOff);
            TextViewBindingAdapter.setText(this.nameView, snsItemLikeCountToString);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are ignored because the item is read only through setVariable.
        return false;
    }
}
