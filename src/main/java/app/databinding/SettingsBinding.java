/*
 * Concrete settings binding that maps the recycler view to slot 2 and applies a fixed 16dp text
 * size to the save button through a shared adapter. setVariable stores a SettingViewModel for one
 * id, but no binding expression reads it. The text size is applied only on passes that follow
 * invalidateAll.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.dope_f.ui.viewmodel.setting.SettingViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;

public final class SettingsBinding extends SettingBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  public SettingsBinding(DataBindingComponent bindingComponent, View root, MaterialButton saveButton,
      RecyclerView recyclerView) {
    super(bindingComponent, root, saveButton, recyclerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that executeBindings tests, so invalidation is the only way the text
        // size gets applied.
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
    if (79 == variableId) {
      // Stored without a dirty bit or rebind request, so setting it leaves the views untouched.
      this.mViewModel = (SettingViewModel) variable;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // A fixed value that is not read from the view model. Later passes without 0x2 leave the
      // size as it was set.
      BindingAdapters.setTextSizeDp(this.saveButton, 16.0F);
    }
  }

  public long mDirtyFlags;
}
