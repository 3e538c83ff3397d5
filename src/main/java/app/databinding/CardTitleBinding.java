/*
 * Concrete card title binding with no variables. Its only work is setting the inherited label to a
 * 14 dp text size, driven by the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class CardTitleBinding extends ProfileHeaderBinding {
  public long mDirtyFlags;

  public CardTitleBinding(View root, TextView label, ConstraintLayout layout,
      DataBindingComponent bindingComponent) {
    super(root, label, layout, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted while storing nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only invalidateAll sets this bit, so the text size is reapplied once per full invalidation
    // and skipped on any other rebind.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setTextSizeDp(label, 14.0f);
    }
  }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
