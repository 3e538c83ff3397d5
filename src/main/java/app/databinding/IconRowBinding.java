/*
 * Holds direct references to the five views of the icon row layout, three images and two dividers,
 * and inflates that layout through Android data binding. The constructor fixes the view references
 * once; the count, enabled and selected fields carry values for binding, and setCount is left to a
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.zensavio.paradoxtribe.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

    /**
     * Zero, matching the 0 passed to the ViewDataBinding constructor: this binding registers no
     * observable fields.
     */
    public static final int LOCAL_FIELD_COUNT;

    public Integer count;

    public boolean enabled;

    /** Set through the layout's selected variable; no view reads it. */
    public Boolean selected;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final View topDivider;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final View bottomDivider;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public IconRowBinding(View root, View topDivider, View bottomDivider, ImageView leftIcon,
            ImageView centerIcon, ImageView rightIcon, DataBindingComponent bindingComponent) {
        super((Object) bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.topDivider = topDivider;
        this.rightIcon = rightIcon;
        this.bottomDivider = bottomDivider;
    }
    public abstract void setCount(@Nullable Integer count);

    /**
     * Inflates R.layout.view_icon_item with the app-wide default DataBindingComponent; with
     * attachToRoot false the row is not added to root, which then only supplies layout params.
     */
    public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_icon_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
