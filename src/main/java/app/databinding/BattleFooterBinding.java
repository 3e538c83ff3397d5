/*
 * Concrete footer binding whose only work is sizing the label text. invalidateAll marks bit 1 and
 * requests a rebind, and executeBindings then applies a 10 dp text size. No setter or observer in
 * it marks it dirty, because it has no variables and no observed fields.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class BattleFooterBinding extends BattleFooterBaseBinding {

    /**
     * Bit 1 means the text sizing is pending, and 0 means the views are up to date.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so an invalidation that arrives during
        // a bind is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            BindingAdapters.setTextSizeDp(this.labelText, 10.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public BattleFooterBinding(@NonNull View root, TextView labelText, ConstraintLayout layoutRoot, @Nullable DataBindingComponent bindingComponent) {
        super(root, labelText, layoutRoot, bindingComponent);
    }
}
