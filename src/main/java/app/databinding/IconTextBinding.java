/*
 * Abstract data binding for a single-choice list row. It keeps the row's check-mark image and
 * label text as final fields that a concrete subclass supplies, and inflate builds one from the
 * row layout with DataBindingUtil's default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of view_list_single_choice; CheckMarkBinding binds them. */
public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView checkMark;
    public final TextView labelView;

    public IconTextBinding(View root, ImageView checkMark, TextView labelView,
            DataBindingComponent bindingComponent) {
        // Zero observed fields, so the row registers nothing for change callbacks.
        super((Object) bindingComponent, root, 0);
        this.checkMark = checkMark;
        this.labelView = labelView;
    }

    public static IconTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zensavio.paradoxtribe.R.layout.view_list_single_choice, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
