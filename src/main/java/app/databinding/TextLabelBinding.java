/*
 * Binds a single String title, variable id 15, into the inherited textView. setVariable stores the
 * title, sets bit 0x1 and requests a rebind. executeBindings writes the text when the title bit or
 * the whole-layout bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.paradoxtribe.R;
import com.google.android.material.textview.MaterialTextView;

public final class TextLabelBinding extends HeaderTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Maps the guideline and label views to binding slots 2 and 3.
    sViewsWithIds.put(R.id.vertical_guideline, 2);
    sViewsWithIds.put(R.id.label, 3);
  }

  public TextLabelBinding(DataBindingComponent bindingComponent, View root, MaterialTextView titleView) {
    super(bindingComponent, root, titleView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
        if (15 == variableId) {
            // The cast throws ClassCastException for a non-String value. A null is accepted and
            // later sets null text.
            title = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
            variableSet = true;
        }
        else {
            // Any other id is refused with false, leaving the title unchanged.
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
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String title = this.title;
    // 0x3 covers both bits, so invalidateAll alone also rewrites the current title.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(textView, title);
    }
  }
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
