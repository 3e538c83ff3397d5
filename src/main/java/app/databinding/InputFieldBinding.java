/*
 * Maps an input row's views by id and runs an empty binding cycle. The public constructor asks
 * mapBindings for five slots. The private constructor casts each slot to its expected view type,
 * clears the root's tag, sets the root tag and invalidates. An InputState can be passed through
 * setVariable, but executeBindings only clears the dirty bits and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.input.InputState;

import com.zensavio.paradoxtribe.R;

public final class InputFieldBinding extends BindingBase  {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vertical_guideline, 1);
    sViewsWithIds.put(R.id.input_label, 2);
    sViewsWithIds.put(R.id.input_value, 3);
    sViewsWithIds.put(R.id.msg_error, 4);
  }

  public InputFieldBinding(View root, DataBindingComponent bindingComponent) {
    // Slot 0 is the root and slots 1 to 4 come from sViewsWithIds. No includes are declared, hence
    // the null argument.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private InputFieldBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Zero local fields, so onFieldChange never has an observed field to react to.
    super(bindingComponent, root, 0
        );
    // the mapped child views are only type-checked, not kept
    TextView inputLabel = (TextView) bindings[2];
    EditText inputValue = (EditText) bindings[3];
    TextView errorMessage = (TextView) bindings[4];
    Guideline verticalGuideline = (Guideline) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Invalidating from the constructor sets mDirtyFlags to 0x2, replacing its all-ones initial
    // value, and schedules the first pass.
    invalidateAll();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 8 returns false. A value that is not an InputState throws
    // ClassCastException.
    if (8 == variableId) {
      // the value is type-checked but not bound
      InputState inputState = (InputState) variable;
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
      // No view depends on a variable, so a pass only clears the bits, and hasPendingBindings
      // returns false after it.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
