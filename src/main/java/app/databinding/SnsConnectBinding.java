/*
 * Binding for a layout with an icon, a name text and a connect button that binds no values.
 * executeBindings only clears the dirty flag, setVariable accepts any id without storing it, and
 * field changes mark nothing dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zensavio.paradoxtribe.R;

public final class SnsConnectBinding extends BindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public SnsConnectBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    static {
        // Filled once when the class loads; the three view ids map to binding indexes 1 to 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.sns_name_text, 2);
        sViewsWithIds.put(R.id.connect_btn, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, though nothing is stored.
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
            // Bit 1 only makes hasPendingBindings true until the next executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
