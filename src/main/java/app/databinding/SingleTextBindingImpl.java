/*
 * Concrete single-text binding whose only job is to set the label text size to 13dp. invalidateAll
 * raises bit 1 and requests a rebind. executeBindings takes and clears the flags under the lock
 * and applies the size when bit 1 was set.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class SingleTextBindingImpl extends SingleTextBinding {

    /*
     * Binding Inner State
     */
    // 更新フラグ: Long
    public long mDirtyFlags;

    /*
     * コンストラクタ
     */
    public SingleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TextView labelText) {
        super(bindingComponent, root, labelText);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set; nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing in the same locked step as the copy keeps a bit raised during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 comes only from invalidateAll, so the size is reapplied only on a full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextSizeDp(this.labelText, 13.0f);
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
            // Assigns rather than ORs; with a single bit in use, nothing pending can be lost.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing observable is registered, so no change triggers a rebind.
        return false;
    }

}
