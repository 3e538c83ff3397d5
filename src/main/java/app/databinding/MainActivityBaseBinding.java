/*
 * Holds the main screen's binding: final references to its blur view, bottom navigation, drawer
 * layout, navigation view and a nested PurchaseStatusCardBinding, all handed in by the
 * constructor, plus variable slots for the view model, profile and drawer-open flag. Concrete
 * subclasses implement the two abstract setters for the profile and the drawer flag.
 */
package app.databinding;

import android.view.View;

public abstract class MainActivityBaseBinding extends androidx.databinding.ViewDataBinding {
    public com.zensavio.dope_f.ui.viewmodel.MainViewModel mViewModel;
    public com.zensavio.dope_f.model.entity.ProfileItem mProfile;
    public boolean mIsDrawerOpen;

    public final com.zensavio.blurview.BlurView blurView;
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final com.google.android.material.navigation.NavigationView navigationView;
    public final app.databinding.PurchaseStatusCardBinding editorBinding;

    public MainActivityBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , com.zensavio.blurview.BlurView blurView
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.navigation.NavigationView navigationView
        , app.databinding.PurchaseStatusCardBinding editorBinding
    ) {
        // The 1 tells ViewDataBinding how many observed-field slots to allocate; the view
        // references are assigned only after super returns, so they are still unset while the base
        // constructor runs.
        super((Object) bindingComponent, root, 1);
        this.blurView = blurView;
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.editorBinding = editorBinding;
    }
    public abstract void setIsDrawerOpen(boolean isDrawerOpen);
    public abstract void setProfile(com.zensavio.dope_f.model.entity.ProfileItem profile);
}
