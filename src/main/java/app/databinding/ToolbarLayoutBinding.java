/*
 * Binds a container layout holding a material toolbar, with no variables or expressions.
 * invalidateAll sets its one dirty bit 0x1 and requests a rebind, and executeBindings only clears
 * that bit. So hasPendingBindings reports true just between an invalidation and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.paradoxtribe.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarLayoutBinding extends ToolbarContainerBinding {

    /**
     * Maps the toolbar id to binding slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public long dirtyFlags;

    public ToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root, @NonNull ConstraintLayout containerLayout,
                                @NonNull MaterialToolbar toolbar) {
        super(bindingComponent, root, containerLayout, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so no value is stored here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the bit is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
