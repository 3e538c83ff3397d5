/*
 * Binds a schedule row whose root ConstraintLayout and title TextView are found by mapBindings,
 * and whose only binding work is setting the title's text size to 16dp. The constructor clears the
 * binding tags, tags the root and calls invalidateAll, so the first executeBindings after
 * construction applies the size; later passes skip it unless invalidateAll runs again.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.dope_f.model.json.VoteChoiceItem;
import com.zensavio.paradoxtribe.R;

public final class ScheduleItemBinding3 extends BindingBase {

    public static final SparseIntArray sViewsWithIds;
    static  {
        // Views known only by id, each given its slot in the bindings array: slots 2 to 4, after
        // the root at 0 and the title at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.schedule_layout, 3);
        sViewsWithIds.put(R.id.center_view, 4);
    }
    public final TextView titleView;

    public ScheduleItemBinding3(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // Five slots cover the root, the title and the three id-only views; only the first two are
        // kept as typed references.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 6 is recognised; any other id returns false.
        if (6 == variableId) {
            VoteChoiceItem item = (VoteChoiceItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextSizeDp(this.titleView, 16.0f);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
