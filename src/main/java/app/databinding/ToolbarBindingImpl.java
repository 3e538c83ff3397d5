/*
 * Toolbar binding with no variables or observables; the root layout and MaterialToolbar go to the
 * base class. invalidateAll sets bit 0x1, so hasPendingBindings reports true until executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.paradoxtribe.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBindingImpl extends ToolbarBinding2 {

    /**
     * Maps the toolbar's id to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ToolbarBindingImpl(final DataBindingComponent bindingComponent, final View view, final ConstraintLayout constraintLayout, final MaterialToolbar materialToolbar) {
        super(bindingComponent, view, constraintLayout, materialToolbar);
    }

    @Override
    public final void executeBindings() {
        // Nothing is applied; clearing the bits under the lock makes hasPendingBindings return
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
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
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Accepts any variable id and ignores its value.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
