/*
 * Declares the binding for an artist list item layout: an avatar image, name and subtitle text
 * views and a root constraint layout, plus the ArtistSelectionItem being shown. setItem is left to
 * a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.entity.ArtistSelectionItem;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ArtistSelectionItemBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final ShapeableImageView avatarImage;
    public final TextView nameText;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;

    public ArtistSelectionItem item;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ArtistSelectionItemBinding(DataBindingComponent dataBindingComp, View view, ConstraintLayout rootLayout,
                                      ShapeableImageView avatarImage, TextView nameText, TextView subtitleText) {
        // The 0 tells ViewDataBinding that no observable fields are registered, the same count
        // kept in LOCAL_FIELD_COUNT.
        super((Object) dataBindingComp, view, 0);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(ArtistSelectionItem item);

    @NonNull
    public static ArtistSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates view_list_artist_item with the default DataBindingComponent. attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_list_artist_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
