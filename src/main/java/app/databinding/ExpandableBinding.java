/*
 * Abstract binding for the view_list_image layout, holding left and right icon views, the
 * container layout and an expanded flag that subclasses set through setExpanded. inflate builds it
 * from that layout through the library's default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.paradoxtribe.R;

public abstract class ExpandableBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout container;
    public boolean expanded;

    public ExpandableBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, ImageView imageView1, ConstraintLayout constraint) {
        // DEFAULT_INDEX is 0, so the base class reserves no observable slots; using it before its
        // declaration is legal because it is a compile-time constant.
        super((Object) _bindingComponent, _root, DEFAULT_INDEX
        );
        this.leftIcon = imageView;
        this.rightIcon = imageView1;
        this.container = constraint;
    }

    /**
     * Only declared here; any effect on the icons or container lives in the concrete subclass.
     */
    public abstract void setExpanded(boolean expanded);

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public static ExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_list_image, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
