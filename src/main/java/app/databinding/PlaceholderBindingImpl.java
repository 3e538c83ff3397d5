/*
 * Empty binding over BindingBase, forwarding the component, root and local field count unchanged.
 * It tracks one pending bit that invalidateAll sets and executeBindings clears, and it neither
 * stores variables nor reacts to field changes.
 */
package app.databinding;

import android.view.View;

public final class PlaceholderBindingImpl extends BindingBase  {

    public PlaceholderBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, so at most this one bit is ever pending.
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
        // Reports every id as set while storing nothing.
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all the pass does, which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
