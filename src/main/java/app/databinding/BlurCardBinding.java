/*
 * Abstract binding for a list card. It holds the inflated layout's views as final fields, among
 * them three stacked BlurView layers, a progress bar, an icon and four texts. It declares abstract
 * setters for the bound values (selected, loading, title color, title, icon resource) and leaves
 * their rebinding to a subclass. Callers get an instance from inflate, which inflates
 * R.layout.view_list_event with the default DataBindingComponent; the constructor only stores the
 * view references it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.blurview.BlurView;
import com.zensavio.paradoxtribe.R;

public abstract class BlurCardBinding extends ViewDataBinding {
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView footerText;
    protected int iconRes;
    protected int titleColor;
    /**
     * selected and loading are public and can be written directly; a direct assignment bypasses
     * setSelected and setLoading and so requests no rebind.
     */
    public boolean selected;
    public boolean loading;
    protected String title;

    public final BlurView blurBottom;
    public final BlurView blurMiddle;
    public final BlurView blurTop;
    public static final int defaultId = 0;

    /**
     * The getters below read iconRes, titleColor, title and selected, so an implementation has to
     * store the value in that field for them to see it.
     */
    public abstract void setSelected(boolean selected);

    public abstract void setLoading(boolean loading);

    public abstract void setTitleColor(int color);

    public abstract void setTitle(String title);

    public abstract void setIconRes(int iconRes);

    // The layout's ids, under which the point list reads these views: the blur layers of the
    // result, prepare and aggregating states and the event image.
    public final BlurView getBlurViewResult() { return blurBottom; }
    public final BlurView getBlurViewPrepare() { return blurMiddle; }
    public final BlurView getBlurViewAggregating() { return blurTop; }
    public final ImageView getEventImgView() { return iconView; }

    public final boolean isSelected() { return selected; }
    // With these, the card's and the countdown's assignments go through the setters, which rebind.
    public final int getIconRes() { return iconRes; }
    public final int getTitleColor() { return titleColor; }
    public final String getTitle() { return title; }

    public BlurCardBinding(DataBindingComponent dataBindingComponent, View view, BlurView blurView, BlurView blurView2, BlurView blurView3, ConstraintLayout constraintLayout, CardView cardView2, LinearLayout linearLayout, ImageView imageView, ProgressBar progressBar2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // 0 local observable fields, so this base registers nothing for onFieldChange.
        super((Object) dataBindingComponent, view, 0);
        // The first BlurView argument goes to blurTop and the third to blurBottom, so
        // getBlurViewAggregating returns the first argument and getBlurViewResult the third.
        this.blurTop = blurView;
        this.blurMiddle = blurView2;
        this.blurBottom = blurView3;
        this.rootLayout = constraintLayout;
        this.cardView = cardView2;
        this.contentLayout = linearLayout;
        this.iconView = imageView;
        this.progressBar = progressBar2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.bodyText = textView3;
        this.footerText = textView4;
    }

    @NonNull
    public static BlurCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal is generic, so its result is typed as BlurCardBinding here; with
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_list_event, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
