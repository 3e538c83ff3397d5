/*
 * Sets a progress bar's visibility from a loading flag. For one id, setVariable stores the flag,
 * sets bit 0x2, notifies observers and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings takes a snapshot of the bits and clears them, and when either bit is set it
 * chooses GONE or VISIBLE from the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zensavio.paradoxtribe.R;

public final class LoadingBindingImpl extends LoadingBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The mapped view is placed in binding slot 2.
    sViewsWithIds.put(R.id.top_image, 2);
  }

  public LoadingBindingImpl(DataBindingComponent bindingComponent, View root, ProgressBar progressBar) {
    super(bindingComponent, root, progressBar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is inside the 0x6 mask, so a full invalidation reapplies visibility from the current
        // mLoading, which stays false until it is set.
        mDirtyFlags = 0x4L;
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
    // Id 31 is accepted and unboxed but never stored, so it does not change the views. A null
    // value throws NullPointerException here.
    if (31 == variableId) {
      // the value is unboxed but not bound
      ((Boolean) variable).booleanValue();
    }
    else if (29 == variableId) {
      // A null Boolean throws NullPointerException on unboxing before any bit is set.
      this.mLoading = (Boolean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(29);
      super.requestRebind();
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
    boolean loading = mLoading;
    int progressBarVisibility = 0;

    if ((dirtyFlags & 0x6L) != 0) {

        if((dirtyFlags & 0x6L) != 0) {
            if(loading) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // With loading true the bar is set to View.GONE, and with loading false it is set to
        // View.VISIBLE.
        progressBarVisibility = ((loading) ? (View.GONE) : (View.VISIBLE));}
    if ((dirtyFlags & 0x6L) != 0) {
        this.progressBar.setVisibility(progressBarVisibility);
    }
  }

  public long mDirtyFlags;
  /* flag mapping
      flag 1 (0x2L): loading
      flag 2 (0x3L): null
      flag 3 (0x4L): android.view.View.GONE
      flag 4 (0x5L): android.view.View.VISIBLE
    flag mapping end*/
}
