/*
 * Binding for a layout with only a container view and no bound data. invalidateAll sets bit 1 and
 * requests a rebind, and hasPendingBindings reports true until the next executeBindings.
 * executeBindings only clears the flags, because there is nothing to apply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class PlainBindingImpl extends ConstraintBinding {

    /*
     * Binding Inner State
     */
    // 更新フラグ: Long
    public long mDirtyFlags;

    /*
     * コンストラクタ
     */
    public PlainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observables are registered, so this never triggers a rebind.
        return false;
    }

}
