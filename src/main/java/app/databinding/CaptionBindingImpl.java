/*
 * Sets the caption's text size and does nothing else. invalidateAll marks bit 0x1 and calls
 * requestRebind, which schedules executeBindings. executeBindings takes the flags, clears them
 * under the lock and applies a 13 dp size through BindingAdapters when that bit was set.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public final class CaptionBindingImpl extends CaptionBinding  {

    public CaptionBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            android.widget.TextView caption0) {
        super(bindingComponent, root, caption0
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for any variable id and keeps nothing, because no variables exist to store.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset share one synchronized block, so a bit set between them by
        // another thread cannot be wiped out unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextSizeDp(this.caption, 13.0F);
        }
    }
    public long mDirtyFlags;
}
