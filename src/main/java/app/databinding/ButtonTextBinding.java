/*
 * Applies fixed text sizes to the three views inherited from ButtonBarBinding, using one dirty bit
 * that invalidateAll sets and executeBindings consumes; no variables or observed fields are bound.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextBinding extends ButtonBarBinding {

    public long mDirtyFlags;

    public ButtonTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, MaterialButton positiveButton, TextView cancelText, TextView confirmText) {
        super(bindingComponent, root, positiveButton, cancelText, confirmText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, because 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a rebind requested during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    // Only invalidateAll sets bit 0x1, so these sizes are reapplied on each full invalidation and
    // at no other time.
    if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setTextSizeDp(this.positiveButton, 16F);
            BindingAdapters.setTextSizeDp(this.cancelText, 10F);
            BindingAdapters.setTextSizeDp(this.confirmText, 14F);
    }
    }
}
