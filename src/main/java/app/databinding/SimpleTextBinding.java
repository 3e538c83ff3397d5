/*
 * Abstract binding holder for a layout made of a title text inside a constraint root. It only
 * keeps references to the two views, declares no variables and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public SimpleTextBinding(@NonNull View root, TextView titleText, ConstraintLayout rootLayout, @Nullable DataBindingComponent bindingComponent) {
        super((Object)bindingComponent, root, 0);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

}
