/*
 * Abstract binding for the main screen, holding the drawer layout, navigation view, fragment
 * container, toolbar and a nested PurchaseStatusCardBinding for the navigation header. The profile
 * and drawerOpen variables are set by subclasses through the two abstract setters, and the base
 * constructor reserves one observable slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

public abstract class MainActivityBinding2 extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final FragmentContainerView fragmentContainer;
    /**
     * The header is itself a binding object, so its own variables are set on navHeader rather than
     * on this binding.
     */
    public final PurchaseStatusCardBinding navHeader;
    public final MaterialToolbar toolbar;
    public ProfileItem profile;
    public boolean drawerOpen;

    public MainActivityBinding2(DataBindingComponent _bindingComponent, View _root, DrawerLayout layout, NavigationView navigationView2, FragmentContainerView fragmentContainerView, PurchaseStatusCardBinding navHeaderBinding, MaterialToolbar materialToolbar) {
        // One local field slot is reserved for an observable the concrete subclass registers.
        super((Object) _bindingComponent, _root, 1);
        this.drawerLayout = layout;
        this.navigationView = navigationView2;
        this.fragmentContainer = fragmentContainerView;
        this.navHeader = navHeaderBinding;
        this.toolbar = materialToolbar;
    }

    /**
     * Implemented by the concrete subclass; this class only stores the profile field.
     */
    public abstract void setProfile(ProfileItem profileItem);

    public abstract void setDrawerOpen(boolean drawerOpen);
}
