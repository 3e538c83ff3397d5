/*
 * Binds an image-and-text layout whose only bound value is a fixed 16dp size on titleView.
 * invalidateAll sets bit 1 and requests a rebind. executeBindings then takes and clears that bit
 * under the lock and applies the size. No observable fields or variables are tracked.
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

public final class CheckMarkItemBinding extends ImageTextLayoutBinding {

    /**
     * Starts at 0 and is not set by the constructor, so executeBindings applies nothing until
     * invalidateAll has run.
     */
    public long mDirtyFlags;

    public static final SparseIntArray viewIdMap;

    public CheckMarkItemBinding(View view, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, DataBindingComponent bindingComponent) {
        super(view,imageView,textView,constraintLayout,bindingComponent);
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.uncheck, 2);
        viewIdMap.put(R.id.check_mark, 3);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0L) {
            BindingAdapters.setTextSizeDp(titleView, 16.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as handled without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
