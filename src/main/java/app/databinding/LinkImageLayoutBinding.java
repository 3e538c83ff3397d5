/*
 * Concrete link-image binding whose only work is to give the link text a fixed size of 14 through
 * BindingAdapters.setTextSizeDp. invalidateAll marks it dirty and requestRebind schedules
 * executeBindings, which clears the flag and applies the size.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.paradoxtribe.R;

public final class LinkImageLayoutBinding extends LinkImageBinding  {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.link_image, 2);
    }
    /**
     * Single dirty bit 0x1, set only by invalidateAll; it is read and written under the instance
     * lock so the check-and-clear in executeBindings is atomic with respect to other callers.
     */
    public long mDirtyFlags;

    public LinkImageLayoutBinding(View root, ImageView linkImage, TextView linkText, ConstraintLayout rootLayout, DataBindingComponent bindingComponent) {
        super(root, linkImage, linkText, rootLayout, bindingComponent);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports any variable ID as accepted and stores nothing; executeBindings reads no
        // variables.
        return true;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextSizeDp(this.linkText, 14f);
        }
    }
}
