/*
 * Declares the typed view handles and bindable state for a drawer screen, and a concrete subclass
 * does the binding work. The subclass gets the drawer, navigation view, toolbar and an included
 * purchase status card binding through the constructor. Callers push a profile and a drawer-open
 * flag through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

public abstract class DrawerProfileBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final PurchaseStatusCardBinding purchaseStatusCard;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Writing this public field directly skips the dirty bit, notification and rebind request that
   * the subclass's setProfile performs.
   */
  @Bindable
  public ProfileItem mProfile;

  @Bindable
  public boolean mDrawerOpen;

  public DrawerProfileBinding(DataBindingComponent _bindingComponent, View _root,
      DrawerLayout drawerLayout, NavigationView navigationView,
      PurchaseStatusCardBinding purchaseStatusCard, MaterialToolbar toolbar) {
    // The count of 1 reserves one observed local field slot. The subclass fills it with the
    // included purchase status card, so changes inside the card can mark this binding dirty.
    super((Object) _bindingComponent, _root, 1);
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.purchaseStatusCard = purchaseStatusCard;
    this.toolbar = toolbar;
  }

  public abstract void setProfile(@Nullable ProfileItem profile);

  public abstract void setDrawerOpen(boolean drawerOpen);
}
