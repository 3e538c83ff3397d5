/*
 * Binds a constraint-layout root that has no variables or observed fields. Any variable id is
 * accepted and ignored, and a rebind only clears the dirty flag, so no view is ever updated;
 * invalidateAll sets the flag and requests a rebind, and executeBindings resets it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class EmptyBinding extends ConstraintBinding {


    /**
     * Nonzero means a rebind is pending; only invalidateAll sets it and only executeBindings
     * clears it, both under the same lock.
     */
    public long mDirtyFlags;

    public EmptyBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull ConstraintLayout EmptyLayout) {
        super(bindingComponent, root, EmptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
