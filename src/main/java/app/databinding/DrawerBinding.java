/*
 * Binds the drawer layout with no variables or expressions. Each lifecycle method only tracks a
 * dirty value, so rebinding changes no view. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zensavio.paradoxtribe.R;
import com.google.android.material.navigation.NavigationView;

public final class DrawerBinding extends DrawerNavBaseBinding {

    /**
     * Maps the layout's view ids to their slots in the bindings array: container to 1 and the
     * navigation view to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.navigation_drawer_view, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps this write ordered with invalidateAll, which sets the
            // flag under the same lock.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing, so any setVariable call reports
        // success without effect.
        return true;
    }

    public DrawerBinding(DataBindingComponent bindingComponent, View root, DrawerLayout drawerLayout,
            NavigationView navigationView) {
        super(bindingComponent, root, drawerLayout, navigationView);
    }
}
