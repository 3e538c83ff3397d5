/*
 * Binds a drawer activity layout whose navigation header is an included binding, and passes a
 * profile and a showMenu flag down to it. Each setter records its change as a dirty bit and
 * requests a rebind. executeBindings then reads the bits, forwards only the changed values to
 * navHeader, and runs navHeader's own bindings in the same pass. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach into navHeader, so the outer and included bindings are
 * invalidated, checked and owned together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

public final class MainDrawerBinding2 extends DrawerActivityBinding {
  /**
   * The view at slot 1 hosts the included purchase status card layout, whose binding takes slot 2;
   * the remaining views with ids map to slots 3 to 6.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sIncludes.setIncludes(1, new String[] {"include_purchase_status_card_layout"}, new int[] {2}, new int[] {R.layout.include_purchase_status_card_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.navigation_fragment_news, 5);
    sViewsWithIds.put(R.id.navigation_drawer_view, 6);
  }

  public MainDrawerBinding2(DataBindingComponent bindingComponent, View root, DrawerLayout drawerLayout,
      NavigationView navigationView, PurchaseStatusCardBinding purchaseStatusCard, MaterialToolbar toolbar) {
    super(bindingComponent, root, drawerLayout, navigationView, purchaseStatusCard, toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is the whole-layout bit. It matches both masks in executeBindings, so a full
        // invalidation resends both the profile and the flag.
        mDirtyFlags = 0x8L;
    }
    navHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
        // Id 62 routes to setProfile and id 33 to setShowMenu. The Boolean for id 33 is unboxed on
        // the way, so a null there throws NullPointerException. Any other id returns false.
        if (62 == variableId) {
            setProfile((ProfileItem) variable);
        }
        else {
            if (33 != variableId) {
                return false;
            }
            setShowMenu((Boolean) variable);
        }
    return true;
  }

  @Override
  public final void setProfile(ProfileItem profile) {
    this.profile = profile;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public final void setShowMenu(boolean showMenu) {
    this.showMenu = showMenu;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only the included card, at local field 0, is watched. A change with field id 0 sets bit 0x1
    // and reports a change.
    if (localFieldId != 0) {
        return false;
    }
    PurchaseStatusCardBinding card = (PurchaseStatusCardBinding) object;
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
        }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ProfileItem profile = this.profile;
    boolean showMenu = this.showMenu;
    // 0xa is profile plus whole-layout, and 0xc is showMenu plus whole-layout. For example, after
    // only setShowMenu the bits are 0x4, so setLoggedIn runs and setProfile is skipped.
    long profileDirtyFlags = dirtyFlags & 0xaL;
    if ((dirtyFlags & 0xcL) != 0) {
        this.navHeader.setLoggedIn(showMenu);
    }
    if (profileDirtyFlags != 0) {
        this.navHeader.setProfile(profile);
    }
    // Runs the header's pending bindings now, after the values above have been handed over.
    ViewDataBinding.executeBindingsOn(navHeader);
  }
  /* flag mapping
        flag 0 (0x1L): purchaseStatusCard
        flag 1 (0x2L): profile
        flag 2 (0x4L): showMenu
        flag 3 (0x8L): null
    flag mapping end*/
}
