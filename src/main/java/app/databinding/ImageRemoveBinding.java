/*
 * Binds one boolean, expanded, to the visibility of leftIcon, and sets a touch target on container
 * once per full rebind. setExpanded marks bit 0 and requests a rebind. executeBindings then clears
 * the flags under the lock and applies the views they cover.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.paradoxtribe.R;

public final class ImageRemoveBinding extends ExpandableBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bit 0: expanded, bit 1: full rebind.
  public long mDirtyFlags;

  static {
    // Registers the imageView id at binding index 3.
    sViewsWithIds.put(R.id.imageView, 3);
  }

  public ImageRemoveBinding(DataBindingComponent bindingComponent, View root, ImageView firstImage,
      ImageView secondImage, ConstraintLayout layout) {
    super(bindingComponent, root, firstImage, secondImage, layout);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Keeps only bit 1. The visibility mask 3 includes that bit, so a full rebind also reapplies
      // the current expanded state.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts only id 20. The value must be a non-null Boolean because it is unboxed for
    // setExpanded.
    if (20 == variableId) {
      setExpanded((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setExpanded(boolean expanded) {
    this.expanded = expanded;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is ever handled.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    boolean expanded = this.expanded;
    long expandedFlags = dirtyFlags & 3L;
    int expandedVisibility = 0;
    if (expandedFlags != 0L) {
      if (expandedFlags != 0L) {
        dirtyFlags |= expanded ? 8L : 4L;
      }
      if (!expanded) {
        // 8 is View.GONE, so a collapsed state hides leftIcon without keeping its space. An
        // expanded state leaves the value at 0, View.VISIBLE.
        expandedVisibility = 8;
      }
    }
    if ((dirtyFlags & 3L) != 0L) {
      this.leftIcon.setVisibility(expandedVisibility);
    }
    if ((dirtyFlags & 2L) != 0L) {
      BindingAdapters.setTouchTarget(this.container, R.id.image_remove);
    }
  }
}
