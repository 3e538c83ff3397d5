/*
 * Declares the abstract binding for an SNS item layout, exposing its twenty-two views as final
 * fields and keeping the bound SnsItem and a boolean flag for the concrete binding. The
 * constructor only stores the views it is handed, so each field refers to whichever view the
 * caller passed in that position. setItem is left abstract so the subclass decides how the item
 * reaches those views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.dope_f.ui.view.PageControlView;

public abstract class SnsItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final FrameLayout footerFrame;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final PageControlView pageControl;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView chevronIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View separator;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final TextView timeText;
    /**
     * The item and flag the concrete binding works from; nothing in this class writes either
     * field, so mItem is null and mFlag false until set elsewhere.
     */
    public SnsItem mItem;
    public boolean mFlag;
    /**
     * Arguments are stored strictly by position into the same-named fields, with no type or null
     * check, so the caller must pass its mapped views in exactly this order.
     */
    public SnsItemBinding(DataBindingComponent _bindingComponent, View _root,
                             View divider, TextView titleText, ConstraintLayout cardLayout, ConstraintLayout actionLayout,
                             ImageView leftIcon, TextView subtitleText, ConstraintLayout contentLayout, ImageView rightIcon,
                             FrameLayout badgeFrame, ImageView trailingIcon, FrameLayout footerFrame, TextView footerText,
                             ImageView avatarImage, PageControlView pageControl, RecyclerView list,
                             ImageView chevronIcon, ImageView shareIcon, TextView countText, View separator,
                             ImageView likeIcon, ImageView commentIcon, TextView timeText) {
        // Zero local observable slots, so no field change is reported to this binding through
        // onFieldChange.
        super((Object) _bindingComponent, _root, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.cardLayout = cardLayout;
        this.actionLayout = actionLayout;
        this.leftIcon = leftIcon;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.rightIcon = rightIcon;
        this.badgeFrame = badgeFrame;
        this.trailingIcon = trailingIcon;
        this.footerFrame = footerFrame;
        this.footerText = footerText;
        this.avatarImage = avatarImage;
        this.pageControl = pageControl;
        this.list = list;
        this.chevronIcon = chevronIcon;
        this.shareIcon = shareIcon;
        this.countText = countText;
        this.separator = separator;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.timeText = timeText;
    }
    
    /**
     * Accepts null; how the item is applied to the views is up to the concrete binding.
     */
    public abstract void setItem(@Nullable SnsItem item);
    
    public static final int defaultIndex;

    static {
        // Always 0 and not read anywhere in this class.
        defaultIndex = 0;
    }
}
