/*
 * Declares the four views of the view_list_dialog_item row and the DialogItem they show; a
 * subclass supplies setItem, and getItem returns whatever mItem holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.entity.DialogItem;

/** Views and item of view_list_dialog_item; DialogItemBinding2 binds them. */
public abstract class DialogItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final View divider;
    public final ImageView iconView;
    public final TextView label;

    /**
     * Null until something assigns it.
     */
    public DialogItem mItem;

    public DialogItemBinding(DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout container,
            View divider,
            ImageView iconView,
            TextView label) {
        // Zero: this base watches no observable fields.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.divider = divider;
        this.iconView = iconView;
        this.label = label;
    }

    /**
     * Each subclass decides how the item reaches the four views.
     */
    public abstract void setItem(DialogItem item);

    public DialogItem getItem() {
        return mItem;
    }
}
