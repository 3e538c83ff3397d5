/*
 * Exposes the app bar and drawer layout of a drawer screen and a bindable hidden flag. Subclasses
 * must supply the flag's setter, and the flag's value decides whether the app bar is shown when
 * bindings run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class DrawerBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @Bindable
    public boolean hidden;

    public DrawerBaseBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            com.google.android.material.appbar.AppBarLayout appBar0,
            androidx.drawerlayout.widget.DrawerLayout drawerLayout1) {
        // 0 local fields: the hidden flag is a plain field set through its setter, not an
        // observable the base class watches.
        super(bindingComponent, root, 0
        );
        this.appBar = appBar0;
        this.drawerLayout = drawerLayout1;
    }
    public abstract void setHidden(boolean hidden);

}
