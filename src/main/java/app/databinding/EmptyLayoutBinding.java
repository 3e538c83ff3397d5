/*
 * Binds nothing onto a ConstraintBinding layout: any variable passed to setVariable is reported as
 * set and discarded, field-change callbacks are ignored, and executeBindings just resets
 * mDirtyFlags. The only pending state is the single bit invalidateAll sets, which keeps
 * hasPendingBindings true until the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class EmptyLayoutBinding extends ConstraintBinding {

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            // Accepts every id without keeping the value, so callers never get false from this
            // binding.
            return true;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // dirty flag
    public  long mDirtyFlags;

    public EmptyLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }
}
