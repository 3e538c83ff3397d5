/*
 * Title bar binding whose only binding work is a fixed 14 dp title text size. invalidateAll sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock and
 * applies the size through BindingAdapters when the bit was set.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavio.paradoxtribe.R;

@SuppressWarnings("unchecked")
public final class TitleBarBindingImpl extends TitleBarBinding  {

    /**
     * Pairs the close button and title ids with the indexes 2 and 3, filled once when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    public TitleBarBindingImpl(
            @NonNull View root,
            android.widget.ImageView closeButton0,
            android.widget.TextView titleText1,
            @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, closeButton0
            , titleText1
            , bindingComponent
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing the value, since this binding holds
        // no variables.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass the flags are 0, so later rebinds skip setTextSizeDp until
        // invalidateAll sets 0x1 again.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextSizeDp(this.titleText, 14.0F);
        }
    }
    public long mDirtyFlags;
}
