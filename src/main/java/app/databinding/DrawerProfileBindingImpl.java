/*
 * Binds a profile and a drawer-open flag into an included purchase status card. Each setter stores
 * its value and sets a bit in mDirtyFlags under the object lock, then notifies observers and
 * requests a rebind. executeBindings later takes a snapshot of the bits, clears them and forwards
 * only the values whose bits were set. The included card's invalidation, pending state and
 * lifecycle owner follow this binding, and the card's own bindings run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

public final class DrawerProfileBindingImpl extends DrawerProfileBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Six binding slots. The include sits inside the view at slot 1 and its binding goes in slot
    // 2, while slots 3 to 5 hold the id-mapped views registered below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"include_purchase_status_card_layout"},
            new int[] {2},
            new int[] {R.layout.include_purchase_status_card_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.navigation_drawer_view, 5);
  }

  public DrawerProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      DrawerLayout drawerLayout, NavigationView navigationView,
      PurchaseStatusCardBinding purchaseStatusCard, MaterialToolbar toolbar) {
    super(bindingComponent, root, drawerLayout, navigationView, purchaseStatusCard, toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is part of both masks that executeBindings tests (0xa and 0xc), so a full
        // invalidation pushes both the profile and the drawer-open state again on the next pass.
        mDirtyFlags = 0x8L;
    }
    // The included card is invalidated as well, so it rebuilds all of its own bindings, not only
    // the two values forwarded from here.
    purchaseStatusCard.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A rebind is pending if either this binding or the included card still has dirty bits.
    if (purchaseStatusCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, which tells the caller that the variable is not part of this
    // layout. A null value for the boolean id throws when it is unboxed.
    if (62 == variableId) {
      setProfile((ProfileItem) variable);
    }
    else if (33 == variableId) {
      setDrawerOpen((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setProfile(@Nullable ProfileItem Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      // Example: starting from 0 the flags become 0x2. Since 0x2 & 0xa is nonzero, the pass calls
      // setProfile on the card, and since 0x2 & 0xc is 0, it skips setLoggedIn.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Override
  public final void setDrawerOpen(boolean DrawerOpen) {
    this.mDrawerOpen = DrawerOpen;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included card's lifecycle-aware observers follow the same
    // owner.
    this.purchaseStatusCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included card. Any other id is not observed and reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangePurchaseStatusCard((PurchaseStatusCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePurchaseStatusCard(PurchaseStatusCardBinding PurchaseStatusCard, int fieldId) {
    // Only a whole-object change (BR._all) of the card marks bit 0x1. Other field ids return false
    // and cause no rebind here.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and zeroed under the lock, so setters that run during this pass set
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProfileItem profile = mProfile;
    boolean drawerOpen = mDrawerOpen;
    if ((dirtyFlags & 0xaL) != 0) {
        this.purchaseStatusCard.setProfile(profile);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.purchaseStatusCard.setLoggedIn(drawerOpen);
    }
    // This runs on every pass, whatever the flags. It executes the card's pending bindings now, so
    // the values set above reach its views in the same pass.
    executeBindingsOn(purchaseStatusCard);
  }

  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): purchaseStatusCard
      flag 1 (0x2L): profile
      flag 2 (0x3L): drawerOpen
      flag 3 (0x4L): null
    flag mapping end*/
}
