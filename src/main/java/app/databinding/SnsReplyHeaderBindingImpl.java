/*
 * Binds no variables; its only work is giving titleText a 14dp text size when the full-refresh bit
 * 0x1, set by invalidateAll, is processed. The bit stays pending, so hasPendingBindings reports
 * true, until executeBindings clears it.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SnsReplyHeaderBindingImpl extends SimpleTextBinding {
    /**
     * Holds only bit 0x1.
     */
    public long mDirtyFlags;

    public SnsReplyHeaderBindingImpl(final View view, final TextView textView, final ConstraintLayout constraintLayout, final DataBindingComponent dataBindingComponent) {
        super(view, textView, constraintLayout, dataBindingComponent);
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // Clearing the bit under the lock lets a later invalidateAll call start a fresh pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            BindingAdapters.setTextSizeDp(this.titleText, 14.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No observables are registered, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
