/*
 * Fixes the text sizes of a news tag row. Its only dirty bit, 1, is set by invalidateAll, and the
 * next executeBindings applies dp sizes to the title, date, description and count views. No
 * variable or observable field feeds this binding, so a pass between invalidations changes no
 * view.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.dope_f.ui.view.NewsTagView;
import com.zensavio.paradoxtribe.R;

public final class NewsTagBinding2 extends NewsTagBinding {

    /**
     * Maps the text_tag, btn_next and layout_date ids to binding slots 5, 6 and 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_tag, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.layout_date, 7);
    }

    public NewsTagBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, TextView titleText,
            TextView dateText, NewsTagView tagView, TextView descriptionText, TextView countText) {
        super(bindingComponent, root, layout, titleText, dateText, tagView, descriptionText, countText);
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered in any slot, so no change is ever claimed.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. An invalidateAll that arrives during
        // the pass sets bit 1 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {

                BindingAdapters.setTextSizeDp(titleText, 18.0F);
                BindingAdapters.setTextSizeDp(dateText, 11.0F);
                BindingAdapters.setTextSizeDp(descriptionText, 16.0F);
                BindingAdapters.setTextSizeDp(countText, 11.0F);
        }
    }

}
