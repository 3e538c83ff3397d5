/*
 * Concrete row binding whose only binding work is sizing the row's texts: on a full pass it sets
 * ed and tag to 16dp and intro and tClear to 11dp through BindingAdapters.setTextSizeDp.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.dope_f.ui.view.InfoTagView;
import com.zensavio.paradoxtribe.R;

public final class TagDateBinding extends TagDateBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static  {
        // Maps views that carry only an id to their slot numbers for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_tag, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.layout_date, 7);
    }

    public TagDateBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout buttons, TextView ed,
            TextView intro, InfoTagView tagView, TextView tag, TextView tClear) {
        // Only forwards the views; the constructor neither tags views nor calls invalidateAll, and
        // mDirtyFlags starts at 0, so the text sizes are applied only after invalidateAll has set
        // 0x1 and a rebind runs.
        super(bindingComponent, root, buttons, ed, intro, tagView, tag, tClear);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock before the views are touched, so a later
        // invalidateAll queues a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextSizeDp(this.ed, 16.0f);
            BindingAdapters.setTextSizeDp(this.intro, 11.0f);
            BindingAdapters.setTextSizeDp(this.tag, 16.0f);
            BindingAdapters.setTextSizeDp(this.tClear, 11.0f);
        }
    }
    public long mDirtyFlags;
}
