/*
 * Abstract data-binding base that keeps a root ConstraintLayout in the Object-typed layout field.
 * One constructor stores it and declares no observed fields; the other forwards a given field
 * count and leaves layout null.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
    public Object layout;

    public ConstraintBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super((Object) dataBindingComponent, view, 0);
        this.layout = constraintLayout;
    }

    public ConstraintBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
