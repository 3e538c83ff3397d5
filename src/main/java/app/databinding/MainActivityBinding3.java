/*
 * Binds a drawer layout whose navigation header is an included purchase-status card binding, and
 * pushes the profile and drawerOpen variables into that header. Setters mark bits and request a
 * rebind. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the header
 * binding, so the two act as one unit. Each executeBindings pass ends by running the header's own
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

public final class MainActivityBinding3 extends MainActivityBinding2 {
  /**
   * Sized 7 for binding indices 0 to 6. The card layout is included inside the view at index 1 and
   * stored at index 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  public static final SparseIntArray sViewsWithIds;

  // Bit 0: included header, bit 1: profile, bit 2: drawer state, bit 3: full rebind.
  public long mDirtyFlags;

  static  {
    sIncludes.setIncludes(1,
              new String[] {"include_purchase_status_card_layout"},
              new int[] {2},
              new int[] {R.layout.include_purchase_status_card_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.navigation_fragment_information, 5);
    sViewsWithIds.put(R.id.navigation_drawer_view, 6);
  }

  public MainActivityBinding3(DataBindingComponent bindingComponent, View root, DrawerLayout drawer,
      NavigationView navigationView, FragmentContainerView fragmentContainer,
      PurchaseStatusCardBinding navHeader, MaterialToolbar toolbar) {
    super(bindingComponent, root, drawer, navigationView, fragmentContainer, navHeader, toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
    }
    // Invalidating the header as well makes it redo all of its bindings, not just the two values
    // this class forwards.
    navHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work when either this binding or the header has dirty bits.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (navHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 62 takes a ProfileItem, and null is allowed. Id 33 takes a Boolean that must be non-null
    // because it is unboxed. Other ids return false.
    if (62 == variableId) {
      setProfile((ProfileItem) variable);
    }
    else if (33 == variableId) {
      setDrawerOpen((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setProfile(ProfileItem profile) {
    this.profile = profile;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public final void setDrawerOpen(boolean drawerOpen) {
    this.drawerOpen = drawerOpen;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the same owner on keeps the header bound to the same lifecycle as this binding.
    navHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNavHeader((PurchaseStatusCardBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeNavHeader(PurchaseStatusCardBinding binding, int fieldId) {
    // Only fieldId 0 sets bit 0. executeBindings forwards no values for that bit alone, but it
    // still flushes the header.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProfileItem profile = this.profile;
    boolean drawerOpen = this.drawerOpen;
    // Mask 0xa covers bits 1 and 3 (profile or full rebind), and mask 0xc covers bits 2 and 3. For
    // example, setDrawerOpen(true) leaves flags at 4, so only setLoggedIn(true) is called and the
    // profile is not pushed again.
    long profileFlags = 0xaL & dirtyFlags;
    if ((dirtyFlags & 0xcL) != 0L) {
      this.navHeader.setLoggedIn(drawerOpen);
    }
    if (profileFlags != 0L) {
      this.navHeader.setProfile(profile);
    }
    // Runs on every pass, so values set on the header above are applied in the same pass.
    ViewDataBinding.executeBindingsOn(navHeader);
  }
}
