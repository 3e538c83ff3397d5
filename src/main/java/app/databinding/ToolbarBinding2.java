/*
 * Abstract binding holder for a layout with a material toolbar inside a constraint root. It stores
 * direct references to those two views only, has no variables and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , ConstraintLayout rootLayout
        , MaterialToolbar toolbar
    ) {
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

}
