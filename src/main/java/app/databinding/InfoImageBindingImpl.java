/*
 * Binding for a photo item layout that has no variables or observables. Its single dirty bit is
 * set by invalidateAll and cleared by executeBindings, and nothing is written to the views.
 * sViewsWithIds places the info_image view at slot 1 of the binding array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.paradoxtribe.R;

public final class InfoImageBindingImpl extends PhotoItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression are listed here so the array lookup can place them;
        // index 1 belongs to info_image.
        sViewsWithIds.put(R.id.info_image, 1);
    }

    public InfoImageBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, ImageView image) {
        super(bindingComponent, root, layout, image);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit there is; hasPendingBindings stays true until the next
                // executeBindings clears it.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps nothing, since no variable exists to store.
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
