/*
 * Abstract binding holder for a post card layout with a header, a footer, several icons and a
 * text-watching input field. It also has fields for the item, its view model and an expanded flag.
 * A concrete subclass implements the three setters that feed these into the views. The getter
 * aliases at the end expose the same view fields under other names, so one view can be reached
 * through several getters.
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

import com.zensavio.dope_f.model.entity.SnsItem;
import com.zensavio.dope_f.ui.view.TextWatchableEditText;
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SnsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextWatchableEditText inputField;
    // regular fields
    public SnsItem mSnsItem;
    public SnsViewModel mSnsViewModel;
    /**
     * Because it is a primitive, this field reads false until it is assigned, unlike the two
     * object fields, which start null.
     */
    public boolean mExpanded;

    public SnsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , TextView titleText
        , FrameLayout container
        , ImageView avatarImage
        , ImageView iconImage
        , ConstraintLayout headerLayout
        , ImageView shareIcon
        , ImageView closeIcon
        , TextView nameText
        , TextView dateText
        , ImageView menuIcon
        , TextInputLayout inputLayout
        , ConstraintLayout footerLayout
        , TextWatchableEditText inputField
    ) {
        // The 2 is the number of observable fields the base binding may register for this layout.
        super((Object) bindingComponent, root, 2);
        this.titleText = titleText;
        this.container = container;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.nameText = nameText;
        this.dateText = dateText;
        this.menuIcon = menuIcon;
        this.inputLayout = inputLayout;
        this.footerLayout = footerLayout;
        this.inputField = inputField;
    }
    public abstract void setSnsItem(@Nullable SnsItem snsItem);
    public abstract void setSnsViewModel(@Nullable SnsViewModel snsViewModel);
    public abstract void setExpanded(boolean Expanded);

    // The reply input's views under the names the reply screens read.
    public ConstraintLayout getImagePhotoArea() { return headerLayout; }
    /**
     * getPhotoView and getImagePhoto both return iconImage, so a change made through either one
     * affects the same view.
     */
    public ImageView getPhotoView() { return iconImage; }
    public ImageView getImagePhoto() { return iconImage; }
    public TextWatchableEditText getInputText() { return inputField; }
    /**
     * getInputText and getReplyMessage both return the single inputField.
     */
    public TextWatchableEditText getReplyMessage() { return inputField; }
    /**
     * getPhoto returns closeIcon rather than an image view of its own.
     */
    public ImageView getPhoto() { return closeIcon; }
    /**
     * getImageRemove maps to shareIcon and getExpandEditReplyButton maps to avatarImage. Any
     * change to which view plays which role must update these pairings too.
     */
    public ImageView getImageRemove() { return shareIcon; }
    public ImageView getExpandEditReplyButton() { return avatarImage; }
}
