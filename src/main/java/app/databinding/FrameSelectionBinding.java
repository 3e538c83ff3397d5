/*
 * Concrete binding for a frame selection layout with a preview icon, a preview frame and a frame
 * list. It accepts a fragment and a view model by variable id but binds no view from them, so
 * executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.FrameSelectionFragment;

import com.zensavio.dope_f.ui.viewmodel.FrameSelectionViewModel;
import com.zensavio.paradoxtribe.R;

public final class FrameSelectionBinding extends ItemPhotoBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Maps each layout view id to its slot in the binding's view array, here slots one to four.
    sViewsWithIds.put(R.id.preview_icon_layout, 1);
    sViewsWithIds.put(R.id.preview_profile_icon, 2);
    sViewsWithIds.put(R.id.preview_frame, 3);
    sViewsWithIds.put(R.id.frame_list, 4);
  }

  public FrameSelectionBinding(DataBindingComponent bindingComponent, View root, RecyclerView frameList,
      ImageView previewFrame, ImageView previewProfileIcon) {
    super(bindingComponent, root, frameList, previewFrame, previewProfileIcon);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the whole-layout bit; clearing it in executeBindings is its only effect.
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
  public final boolean setVariable(int variableId, Object variable) {
        // Id 9 takes the fragment and id 79 the view model. Each is only cast into a local, so a
        // value of the wrong type throws ClassCastException and a correct one is not kept. Any
        // other id returns false.
        if (9 == variableId) {
            FrameSelectionFragment state = (FrameSelectionFragment) variable;
        }
        else {
            if (79 != variableId) {
                return false;
            }
            FrameSelectionViewModel viewModel = (FrameSelectionViewModel) variable;
        }
    return true;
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
}
