/*
 * Concrete mission tabs binding that binds nothing to its views. The tab strip and pager are
 * mapped to slots 1 and 2. setVariable stores a view model for one id, and executeBindings only
 * clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.tabs.TabLayout;

public final class MissionTabsBindingImpl extends MissionTabsBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_tabs, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  public MissionTabsBindingImpl(DataBindingComponent bindingComponent, View root, TabLayout tabLayout,
      ViewPager2 pager) {
    super(bindingComponent, root, tabLayout, pager);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets 0x2, which only makes hasPendingBindings true until the next pass clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false. A value that is not a MissionViewModel throws ClassCastException.
    if (79 == variableId) {
      // Stored without a dirty bit, notification or rebind request. No binding reads it, so the
      // views stay as they are and only getViewModel sees the new value.
      this.mViewModel = (MissionViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags;
}
