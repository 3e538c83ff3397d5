/*
 * Holds the icon, progress bar and container of a point vote banner row, inflated from
 * R.layout.view_list_point_banner_image through Android data binding. The item data, selection
 * state and count live in public fields, with their setters left abstract for a concrete binding
 * to implement; no observable fields are registered.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.json.PointVoteResponseItemData;
import com.zensavio.paradoxtribe.R;

public abstract class VoteItemBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public PointVoteResponseItemData voteItem;

    /**
     * Read back by isSelected; false until set.
     */
    public boolean selected;

    public Integer count;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View container;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public VoteItemBinding(DataBindingComponent bindingComponent, View root, ImageView icon,
            ProgressBar progressBar, View container) {
        super((Object) bindingComponent, root, 0);
        this.icon = icon;
        this.progressBar = progressBar;
        this.container = container;
    }
    public abstract void setVoteItem(@Nullable PointVoteResponseItemData voteItem);
    public abstract void setSelected(boolean selected);
    public abstract void setBadgeCount(@Nullable Integer count);

    /**
     * Returns the field directly, so a write to the public field that skips setSelected is also
     * seen.
     */
    public final boolean isSelected() { return selected; }

    /** The banner's container, which leads to the premium registration. */
    public final View getPremiumRegistrationTransitionView() { return container; }

    @NonNull
    public static VoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false the row is not added to root; root then only supplies layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_list_point_banner_image, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
