/*
 * Abstract data-binding base that exposes an ImageView and a TextView of one layout, both fixed at
 * construction, with no bound variables and no tracked observables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckMarkBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final ImageView checkMark;
    public final TextView text;

    /**
     * Unlike the sibling bases, this constructor takes the root first and the binding component
     * last.
     */
    public CheckMarkBindingBase(View _root,
        ImageView checkMark,
        TextView text,
        DataBindingComponent _bindingComponent) {
        super((Object) _bindingComponent, _root, 0);
        this.checkMark = checkMark;
        this.text = text;
    }

}
