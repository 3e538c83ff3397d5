/*
 * Sets the inherited label's text size once per full invalidation; the check mark image is only
 * located by id, and no variables or observables are bound.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zensavio.paradoxtribe.R;

public final class CheckMarkBinding extends IconTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Maps R.id.check_mark to slot 2 of the bindings array, the lookup used for a view that
        // has an id but no binding expression.
        sViewsWithIds.put(R.id.check_mark, 2);
    }

    public CheckMarkBinding(View root, ImageView checkMark, TextView labelView, DataBindingComponent bindingComponent) {
        super(root, checkMark, labelView, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Accepts any id and reports it as set, storing nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    // Bit 0x1 comes only from invalidateAll, so the 12 dp label size is reapplied on each full
    // rebind and never otherwise.
    if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setTextSizeDp(this.labelView, 12F);
    }
    }
}
