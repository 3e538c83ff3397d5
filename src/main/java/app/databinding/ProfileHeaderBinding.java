/*
 * Exposes a header layout's label and container views, with no observable slots in the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding
{
    public static final int DEFAULT_ID;
    public final ConstraintLayout container;
    public final TextView label;
    
    static {
        DEFAULT_ID = 0;
    }
    
    /**
     * Takes the view first and the component last, unlike the base constructor, so callers must
     * pass arguments in this order.
     */
    public ProfileHeaderBinding(final View view, final TextView label, final ConstraintLayout container, final DataBindingComponent dataBindingComponent) {
        super((Object)dataBindingComponent, view, 0);
        this.container = container;
        this.label = label;
    }
}
