/*
 * Concrete binding with no variables and no observed fields: it keeps only a dirty flag so the
 * framework can tell whether a rebind is pending. invalidateAll marks it dirty and requests a
 * rebind, and executeBindings only clears the flag, because there is nothing to write into any
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemContentBinding extends ConstraintBinding {

    public ItemContentBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container) {
        super(bindingComponent, root, container);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed; the single bit means a full rebind is
                // due, and executeBindings resets it to zero.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
