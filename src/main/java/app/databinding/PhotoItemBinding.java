/*
 * Abstract data-binding base that holds a layout's root ConstraintLayout and ImageView for
 * subclasses, with no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoItemBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;

    public PhotoItemBinding(DataBindingComponent component, View view,
            ConstraintLayout rootLayout, ImageView imageView) {
        // Zero tells ViewDataBinding that no local observable fields are tracked.
        super((Object) component, view, 0);

        this.rootLayout = rootLayout;
        this.imageView  = imageView;
    }

}
