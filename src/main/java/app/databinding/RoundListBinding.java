/*
 * Binding for a layout whose divider and list have ids but no bound expressions. It accepts a
 * round list variable without using it, and executeBindings only clears the dirty flags. The flags
 * therefore just record whether invalidateAll has requested a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.dope_f.model.json.PointBattleRoundListResponseData;
import com.zensavio.paradoxtribe.R;

public final class RoundListBinding extends ConstraintBinding {

    /**
     * The divider and list sit at slots 1 and 2 so they can be found by id; nothing here binds
     * them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public RoundListBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets, and hasPendingBindings stays true until the
            // next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            // The variable is accepted but not bound to any view
            PointBattleRoundListResponseData list = (PointBattleRoundListResponseData) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock is all a pass does, because there is nothing to apply to
            // views.
            mDirtyFlags = 0;
        }
    }
}
