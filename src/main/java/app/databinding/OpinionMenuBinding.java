/*
 * Binding for a layout of three buttons and a caption text that takes no variables; its only bound
 * work is setting the caption's text size to 11 dp. viewIdToIndex maps eight of the layout's view
 * ids to binding indexes 2 to 9.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;

public final class OpinionMenuBinding extends ButtonRowBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at 0 and the constructor does not call invalidateAll, so nothing is pending until
     * invalidateAll sets bit 1.
     */
    public long dirtyFlags;

    public OpinionMenuBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, TextView textView) {
        super(dataBindingComponent, view, materialButton, materialButton2, materialButton3, textView);
    }

    static {
        SparseIntArray sSparseIntArray = new SparseIntArray();
        viewIdToIndex = sSparseIntArray;
        sSparseIntArray.put(R.id.layout_top, 2);
        sSparseIntArray.put(R.id.text_top, 3);
        sSparseIntArray.put(R.id.btn_opinions, 4);
        sSparseIntArray.put(R.id.btn_bug_report, 5);
        sSparseIntArray.put(R.id.btn_others, 6);
        sSparseIntArray.put(R.id.divider, 7);
        sSparseIntArray.put(R.id.text_title_caution, 8);
        sSparseIntArray.put(R.id.text_body_caution, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so the size is applied once after each invalidateAll
        // and at no other time.
        if ((j & 1) != 0) {
            BindingAdapters.setTextSizeDp(this.captionText, 11.0F);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so setVariable reports success but
        // nothing changes.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks anything dirty.
        return false;
    }
}
