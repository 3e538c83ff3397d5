/*
 * Concrete binding for the main activity layout that forwards a profile and a drawer-open flag
 * into an included purchase-status card binding. Setters store the value, set a dirty bit and
 * request a rebind. executeBindings later snapshots and clears the bits, pushes only the changed
 * values into the card, and then runs the card's own pending bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed on to the card, so the two
 * bindings refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.model.entity.ProfileItem;
import com.zensavio.dope_f.ui.viewmodel.MainViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class MainBindingImpl extends MainActivityBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all. The view in slot 1 contains the included card
        // layout, whose binding takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"include_purchase_status_card_layout"},
                new int[] {2},
                new int[] {R.layout.include_purchase_status_card_layout});
        // Views that carry ids but no binding expressions are mapped to slots 3 through 7 so they
        // can still be located.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.bottom_navi_area, 4);
        sViewsWithIds.put(R.id.blur_view_bottom, 5);
        sViewsWithIds.put(R.id.bottom_navigation_view, 6);
        sViewsWithIds.put(R.id.navigation_drawer_view, 7);
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View root, BlurView blurViewBottom,
            BottomNavigationView bottomNavigationView, DrawerLayout drawerLayout, NavigationView navigationDrawerView,
            PurchaseStatusCardBinding editorBinding) {
        super(bindingComponent, root, blurViewBottom, bottomNavigationView, drawerLayout, navigationDrawerView, editorBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x40, but executeBindings tests it in both of its masks (0x48 and
                // 0x44), so a full invalidation resends both the profile and the drawer flag.
                mDirtyFlags = 0x40L;
        }
        // The card is invalidated as well, so its own bindings also re-run on the next pass.
        editorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id outside the five handled here leaves variableSet false, telling the caller that
        // the variable is not part of this layout.
        if (2 == variableId) {
            // title is only type-checked, this layout does not keep it
            String title = (String) variable;
        }
        else if (62 == variableId) {
            setProfile((ProfileItem) variable);
        }
        else if (33 == variableId) {
            // Unboxing here means a null Boolean throws NullPointerException, and a value of
            // another type throws ClassCastException.
            setIsDrawerOpen((Boolean) variable);
        }
        else if (19 == variableId) {
            // hasListItem is only unboxed, this layout does not keep it
            ((Boolean) variable).booleanValue();
        }
        else if (79 == variableId) {
            // The view model is stored without a dirty bit, notification or rebind request, and
            // executeBindings never reads it.
            this.mViewModel = (MainViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable ProfileItem Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // 0x4 marks the profile as changed and is caught by the 0x44 mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsDrawerOpen(boolean isDrawerOpen) {
        this.mIsDrawerOpen = isDrawerOpen;
        synchronized(this) {
            // 0x8 marks the drawer flag and is caught by the 0x48 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included card follows the same lifecycle as this
        // binding.
        editorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return editorBinding_onFieldChange((PurchaseStatusCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean editorBinding_onFieldChange(PurchaseStatusCardBinding object, int fieldId) {
        switch (fieldId) {
            // Property 0 of the card sets bit 0x1, which neither mask in executeBindings tests. So
            // such a change pushes no profile or drawer value and only lets the card's own
            // bindings run.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileItem profile = mProfile;
        boolean isDrawerOpen = mIsDrawerOpen;
        if ((dirtyFlags & 0x48L) != 0) {
            // Example: after setIsDrawerOpen(true) the flags are 0x8. Then 0x8 & 0x48 is nonzero,
            // so the card gets setLoggedIn(true), while 0x8 & 0x44 is zero, so the profile is not
            // resent.
            this.editorBinding.setLoggedIn(isDrawerOpen);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.editorBinding.setProfile(profile);
        }
        // The card's pending bindings run only after its inputs have been updated above.
        executeBindingsOn(editorBinding);
    }
    // dirty flag
    public long mDirtyFlags;
}
