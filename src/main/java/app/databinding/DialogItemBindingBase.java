/*
 * Abstract data-binding base for a dialog row that holds four views of the layout and a DialogItem
 * variable field. How an item reaches those views, through setItem, is left entirely to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.entity.DialogItem;

public abstract class DialogItemBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final View line;
    public final ImageView logo;
    public final ConstraintLayout rootLayout;
    public final TextView title;

    public DialogItem mItem;

    /**
     * rootLayout comes before line in the parameter list even though the fields are assigned in a
     * different order, so callers must follow this parameter order.
     */
    public DialogItemBindingBase(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout rootLayout,
        View line,
        ImageView logo,
        TextView title) {
        super((Object) _bindingComponent, _root, 0);
        this.line = line;
        this.logo = logo;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    public abstract void setItem(DialogItem item);

}
