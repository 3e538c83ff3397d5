/*
 * Concrete image binding with no variables and no data-driven work. executeBindings only clears
 * the dirty bits, so the views stay as the layout defines them. invalidateAll still sets bit 1 and
 * requests a rebind, and hasPendingBindings reports that bit until the pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zensavio.paradoxtribe.R;

public final class ImageViewBinding extends ImageBaseBinding {

    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        // The image view id takes binding slot 1.
        viewIdsMap.put(R.id.image_view, 1);
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply. Clearing the flags under the lock is what ends the pending
        // state.
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, yet no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    public ImageViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView image) {
        super(bindingComponent, root, image);
    }

}
