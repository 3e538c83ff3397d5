/*
 * Concrete toolbar binding with no variables and no view updates: invalidateAll only marks a pass
 * as pending and executeBindings only clears that mark, so the views keep what the layout gave
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.paradoxtribe.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding extends ToolbarBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static  {
        // Maps three view ids to slots 1 to 3 for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_login, 1);
        sViewsWithIds.put(R.id.text_tool_bar_item, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, View root, ImageView backButton,
            ConstraintLayout container, TextView titleView, MaterialToolbar toolbar) {
        // The constructor only forwards the views; mDirtyFlags starts at 0, so nothing is pending
        // until invalidateAll runs.
        super(bindingComponent, root, backButton, container, titleView, toolbar);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock is what lets hasPendingBindings report false again after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
