/*
 * Declares the typed view references of the profile layout, twelve views including two
 * RecyclerViews and a BlurView, for a concrete binding to fill in. It registers no observable
 * fields; its one variable, items, is read back through getItems and set through the abstract
 * setItems.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.blurview.BlurView;

import app.ui.support.MemberCardEditFragment;

public abstract class ProfileBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    /**
     * Backs getItems; holds a MemberCardEditFragment and is null until something assigns it.
     */
    public MemberCardEditFragment mItems;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView bodyView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Stores each view reference once; the fields are final and marked non-null, so the caller
     * must pass every view.
     */
    public ProfileBinding(DataBindingComponent bindingComponent, View root, TextView titleView, BlurView blurView,
            ImageView leftIcon, ImageView rightIcon, TextView subtitleView, TextView footerView,
            RecyclerView listView, ConstraintLayout contentLayout, TextView emptyView,
            RecyclerView gridView, TextView actionView, TextView bodyView) {
        super((Object) bindingComponent, root, 0);
        this.titleView = titleView;
        this.blurView = blurView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.gridView = gridView;
        this.actionView = actionView;
        this.bodyView = bodyView;
    }
    public abstract void setItems(@Nullable MemberCardEditFragment items);

    /**
     * Returns mItems as last written; since the field is public, a write that skips setItems is
     * also seen here.
     */
    public final MemberCardEditFragment getItems() { return mItems; }
}
