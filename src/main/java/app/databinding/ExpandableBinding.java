package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout container;
    /**
     * This is false until setExpanded is called.
     */
    public boolean expanded;

    /**
     * Arguments map by position. The first ImageView is leftIcon and the second is rightIcon.
     */
    public ExpandableBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, ImageView imageView1, ConstraintLayout constraint) {
        // There are no observable slots, so expanded changes only through setExpanded.
        super((Object) _bindingComponent, _root, DEFAULT_INDEX
        );
        this.leftIcon = imageView;
        this.rightIcon = imageView1;
        this.container = constraint;
    }

    public abstract void setExpanded(boolean expanded);

    public static final int DEFAULT_INDEX = 0;
}
