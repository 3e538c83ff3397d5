/*
 * Holds the icon, title and container views of the reason list item, and inflates that layout with
 * the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	@androidx.annotation.NonNull
	public final ImageView iconView;

	@androidx.annotation.NonNull
	public final TextView titleView;

	static {
		DEFAULT_VALUE = 0;
	}

	public ImageTextLayoutBinding(View _root, ImageView iconView, TextView titleView, ConstraintLayout containerLayout, DataBindingComponent _bindingComponent) {
		// Zero slots, so no observable fields are tracked.
		super((Object) _bindingComponent, _root, 0);
		this.iconView = iconView;
		this.titleView = titleView;
		// Assigning a final field that is declared further down is legal Java; a final field only
		// has to be set once before the constructor ends.
		this.containerLayout = containerLayout;
	}
	
	@androidx.annotation.NonNull
	public final ConstraintLayout containerLayout;

    public static ImageTextLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding for view_list_reason, attached to root only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zensavio.paradoxtribe.R.layout.view_list_reason, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
