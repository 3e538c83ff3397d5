/*
 * Applies a fixed 17 dp text size to titleView and binds no variables. Its single dirty bit 0x1 is
 * set only by invalidateAll, so the size is written on a pass that follows a full invalidation and
 * skipped otherwise.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SmallTitleBinding extends CardTextBinding {
    public long dirtyFlags;

    public SmallTitleBinding(View root, TextView titleView,
                             ConstraintLayout frameView, DataBindingComponent bindingComponent) {
        super(root, titleView, frameView, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so work requested during the pass is kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextSizeDp(this.titleView, 17.0f);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes are ignored.
        return false;
    }
}
