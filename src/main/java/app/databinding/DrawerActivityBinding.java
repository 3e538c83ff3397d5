/*
 * Declares the binding for a drawer screen. It exposes the drawer, the navigation view, the
 * toolbar and an included header binding. It leaves setProfile and setShowMenu abstract, so a
 * subclass decides how the profile and the menu flag reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

public abstract class DrawerActivityBinding extends ViewDataBinding
{
    public final DrawerLayout drawerLayout;
    public final PurchaseStatusCardBinding navHeader;
    public final NavigationView navigationView;
    public ProfileItem profile;
    public boolean showMenu;
    public final MaterialToolbar toolbar;
    
    public DrawerActivityBinding(final DataBindingComponent dataBindingComponent, final View view, final DrawerLayout drawerLayout, final NavigationView navigationView, final PurchaseStatusCardBinding navHeader, final MaterialToolbar toolbar) {
        // The 1 reserves one observable slot in the base class for change tracking.
        super((Object)dataBindingComponent, view, 1);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.navHeader = navHeader;
        this.toolbar = toolbar;
    }
    
    public abstract void setProfile(final ProfileItem p0);
    
    public abstract void setShowMenu(final boolean p0);
}
