/*
 * Binding for a container-only layout with no bound values. Its only state is the dirty flag:
 * invalidateAll raises it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings resets it to zero without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class PlainLayoutBindingImpl extends ConstraintBinding {

    /*
     * Binding Inner State
     */
    // 更新フラグ: Long
    public long mDirtyFlags;

    /*
     * コンストラクタ
     */
    public PlainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set and none is kept.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass; after it, hasPendingBindings returns false
            // until the next invalidateAll.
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
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

}
