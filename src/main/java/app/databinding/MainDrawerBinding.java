/*
 * Base class for the main drawer binding. It keeps the drawer, its navigation view, the toolbar
 * and the included purchase status card binding that serves as the navigation header, and leaves
 * the profile and logged-in setters to a subclass. The super call reports one observed field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding extends ViewDataBinding {

    public ProfileItem mProfile;
    public boolean mLoggedIn;
    public final DrawerLayout drawer;
    public final NavigationView navigationView;
    /**
     * This is an included layout's own binding, so its views are reached through it rather than as
     * fields here.
     */
    public final PurchaseStatusCardBinding navHeader;
    public final MaterialToolbar toolbar;

    public MainDrawerBinding(DataBindingComponent bindingComponent, View root, DrawerLayout drawer,
            NavigationView navigationView, PurchaseStatusCardBinding navHeader, MaterialToolbar toolbar) {
            super((Object) bindingComponent, root, 1);
        this.drawer = drawer;
        this.navigationView = navigationView;
        this.navHeader = navHeader;
        this.toolbar = toolbar;
    }

    public abstract void setProfile(ProfileItem Profile);
    public abstract void setLoggedIn(boolean loggedIn);
}
