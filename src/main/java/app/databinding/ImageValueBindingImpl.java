/*
 * Applies one nullable Integer as an icon's layout height through a shared binding adapter.
 * setValue and invalidateAll each set their own bit and request a rebind. executeBindings takes a
 * snapshot of the bits and clears them, and when either bit is set it unboxes the value and passes
 * it to the adapter.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ImageValueBindingImpl extends ImageValueBinding {

  public ImageValueBindingImpl(DataBindingComponent bindingComponent, View root, ImageView icon) {
    super(bindingComponent, root, icon);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask, so a full invalidation reapplies the height even if
        // setValue was never called.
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
    // Any other id returns false. A value of another type throws ClassCastException on this cast.
    if (71 == variableId) {
      setValue((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setValue(@Nullable Integer Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer value = mValue;
    int valueUnboxed = 0;

    // A null value leaves valueUnboxed at 0, so the adapter gets height 0. For example,
    // setValue(48) passes 48, while setValue(null) passes 0.
    if ((dirtyFlags & 0x3L) != 0) {

            if (value != null) {
                // read value
                valueUnboxed = value;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setLayoutHeight(this.icon, valueUnboxed);
    }
  }

  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): value
      flag 1 (0x2L): null
    flag mapping end*/
}
