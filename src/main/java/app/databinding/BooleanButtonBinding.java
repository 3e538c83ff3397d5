/*
 * Abstract data-binding base for a layout with a MaterialButton and title and subtitle text views;
 * it keeps those views and a Boolean flag that subclasses set through setFlag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BooleanButtonBinding extends ViewDataBinding {
    public Boolean flag;
    public final MaterialButton button;
    public final TextView subtitle;
    public final TextView title;


    public BooleanButtonBinding(DataBindingComponent component, View view,
            MaterialButton button, TextView subtitle, TextView title
    ) {
        // Zero means no local observable fields are tracked.
        super((Object) component, view, 0);
        this.button = button;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setFlag(Boolean flag);

}
