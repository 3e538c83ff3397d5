/*
 * Concrete binding for the icon selection layout, built on the icon list base. A full rebind,
 * requested by invalidateAll as bit 4, makes executeBindings pass the root layout and a label id
 * to setTouchTarget and set the title and footer to 12dp. setVariable accepts the fragment and
 * view model ids but keeps neither, so neither value affects what executeBindings applies.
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
import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.IconSelectionBaseFragment;
import com.zensavio.dope_f.ui.viewmodel.IconSelectionViewModel;
import com.zensavio.paradoxtribe.R;

public final class IconSelectionBindingImpl extends IconListBinding {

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
        // Links three view ids with slots 4 to 6 of the mapBindings array, so those views can be
        // located by id.
        viewIdMap.put(R.id.icon_right, 4);
        viewIdMap.put(R.id.divider, 5);
        viewIdMap.put(R.id.icon_list, 6);
    }

    /*
     * コンストラクタ
     */
    public IconSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout rootLayout, TextView titleText, RecyclerView itemList, TextView footerText) {
        super(bindingComponent, root, rootLayout, titleText, itemList, footerText);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        final boolean variableSet;
        // Id 9 expects an IconSelectionBaseFragment; a value of another type throws
        // ClassCastException at the cast, and the cast value is then dropped.
        if (9 == variableId) {
            IconSelectionBaseFragment localReportTarget = (IconSelectionBaseFragment) variable;
            variableSet = true;
        } else if (79 == variableId) {
            // Id 79 casts to the view model in the same way and also keeps nothing.
            IconSelectionViewModel localViewModel = (IconSelectionViewModel) variable;
            variableSet = true;
        } else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 4 triggers work, and in this class only invalidateAll sets it.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setTouchTarget(this.rootLayout, R.id.label_favorite_artist);
            BindingAdapters.setTextSizeDp(this.titleText, 12.0f);
            BindingAdapters.setTextSizeDp(this.footerText, 12.0f);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observables are registered, so field changes are always ignored.
        return false;
    }

}
