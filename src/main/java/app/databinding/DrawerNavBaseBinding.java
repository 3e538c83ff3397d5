/*
 * Abstract data-binding base that holds a drawer layout and its navigation view. It passes the
 * binding component and root view to ViewDataBinding with zero observable fields (the trailing 0),
 * so subclasses supply all binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerNavBaseBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    public DrawerNavBaseBinding(DataBindingComponent _bindingComponent, View _root,
            DrawerLayout drawerLayout, NavigationView navigationView) {
        super((Object) _bindingComponent, _root, 0);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }
}
