/*
 * Abstract view binding that holds a title TextView and four ConstraintLayout sections from one
 * inflated layout. The constructor passes the binding component and root to ViewDataBinding with
 * no observed local fields, then stores each view. The static inflate method builds the concrete
 * binding through the data binding library's default component.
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

import com.zensavio.paradoxtribe.R;

public abstract class HeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout fourthLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public HeaderBinding(View _root, TextView titleView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, DataBindingComponent _bindingComponent) {
        // The zero is the count of observable local fields, so this binding keeps no slots for
        // registering change listeners of its own.
        super((Object) _bindingComponent, _root, 0);
        this.firstLayout = firstLayout;
        this.fourthLayout = fourthLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The view tree comes from the fragment_about_app layout resource; attachToRoot decides
        // whether the inflated view is added to root, and root may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
