/*
 * Abstract data-binding holder for a layout with a count text inside a constraint root. It keeps
 * direct references to both views, and a concrete subclass implements setCount to push a nullable
 * count into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CountBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout rootLayout;
    // regular fields
    public Integer mCount;

    public CountBinding(@NonNull View root
        , TextView countText
        , ConstraintLayout rootLayout
        , @Nullable DataBindingComponent bindingComponent
    ) {
        // The zero tells the base binding that this layout registers no observable fields of its
        // own.
        super((Object) bindingComponent, root, 0);
        this.countText = countText;
        this.rootLayout = rootLayout;
    }
    public abstract void setCount(@Nullable Integer count);
}
