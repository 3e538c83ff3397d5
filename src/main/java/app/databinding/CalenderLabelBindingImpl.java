/*
 * Concrete calendar label binding whose only work is setting the label text size to 12dp.
 * invalidateAll sets bit 1 and asks for a rebind. executeBindings later takes and clears the flags
 * under the lock and applies the size only when that bit was set. hasPendingBindings reports
 * whether any flag is still waiting.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.dope_f.ui.view.CalenderLabelView;
import com.zensavio.paradoxtribe.R;

public final class CalenderLabelBindingImpl extends CalenderLabelBinding {

    /*
     * Binding Inner State
     */
    // 更新フラグ: Long
    public long mDirtyFlags;

    /*
     * 定数
     */
    // Mapping: ビューID -> mapBindings の添字
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps the calendar label view's id to slot 2 of the array that mapBindings fills, so that
        // view can be found by id when the layout is mapped.
        viewIdMap.put(R.id.calendar_label_view, 2);
    }

    /*
     * コンストラクタ
     */
    public CalenderLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, CalenderLabelView calendarLabelView, TextView labelText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, calendarLabelView, labelText, rootLayout);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives while
            // bindings run sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextSizeDp(super.labelText, 12.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

}
