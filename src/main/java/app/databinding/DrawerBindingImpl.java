/*
 * Drives the app bar's visibility from the hidden flag. setHidden, reached directly or through
 * setVariable, stores the flag and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings turns either bit into one setVisibility call on the app bar. Each write to
 * mDirtyFlags here happens under the object's lock, so setters and rebinds on different threads
 * don't lose bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavio.paradoxtribe.R;

@SuppressWarnings("unchecked")
public final class DrawerBindingImpl extends DrawerBaseBinding  {

    /**
     * Pairs three layout view ids with the indexes 2 to 4; the table is filled once, in the static
     * block, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.root_profile_layout, 3);
        sViewsWithIds.put(R.id.navigation_drawer_view, 4);
    }

    public DrawerBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            com.google.android.material.appbar.AppBarLayout appBar0,
            androidx.drawerlayout.widget.DrawerLayout drawerLayout1) {
        super(bindingComponent, root, appBar0
            , drawerLayout1
            );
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted. The (boolean) cast unboxes the Object, so a null or
        // non-Boolean value throws instead of returning false.
        if (49 == variableId) {
            setHidden((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHidden(boolean Hidden) {
        this.hidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change for id 49 goes out at once, while the view itself changes only when
        // the scheduled rebind runs.
        notifyPropertyChanged(49);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hidden = this.hidden;
        // Non-zero when either setHidden (0x1) or invalidateAll (0x2) marked the binding. For
        // example, after invalidateAll alone, 0x2 & 0x3 = 0x2, so the visibility is recomputed.
        long hiddenFlags = dirtyFlags & 0x3L;
        // 0 equals View.VISIBLE, so the app bar is shown whenever hidden is false.
        int appBarVisibility = 0;

        if (hiddenFlags != 0) {
            if (hiddenFlags != 0) {
                dirtyFlags |= hidden ? 0x8L : 0x4L;
            }
            // the app bar is gone while hidden is set
            if (hidden) {
                appBarVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setVisibility runs on every pass that has either bit set, so setting hidden back to
            // false restores VISIBLE.
            this.appBar.setVisibility(appBarVisibility);
        }
    }
    public long mDirtyFlags;
}
