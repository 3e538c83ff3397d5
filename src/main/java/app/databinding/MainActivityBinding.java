/*
 * Binds the main drawer screen, whose only bound content is an included purchase status card used
 * as the navigation header. The profile and loggedIn variables are stored, marked dirty and
 * forwarded to that nested binding in executeBindings, which then runs the nested binding's own
 * pass at once. Pending state, invalidation and the lifecycle owner are passed through to the
 * header so the two bindings behave as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

public final class MainActivityBinding extends MainDrawerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six view slots in all; the card layout is included inside the view at index 1 and its
        // binding sits at index 2.
        sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"include_purchase_status_card_layout"},
            new int[] {2},
            new int[] {R.layout.include_purchase_status_card_layout});
        // Views with ids but no binding expressions, at indexes 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.navigation_drawer_view, 5);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root, DrawerLayout drawerLayout,
            NavigationView navigationView, PurchaseStatusCardBinding navHeader, MaterialToolbar toolbar) {
        super(bindingComponent, root, drawerLayout, navigationView, navHeader, toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's own dirty state counts too, so a pending change inside the card keeps this
        // binding pending.
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, contained in both masks of executeBindings, 0xc and
                // 0xa.
                mDirtyFlags = 8L;
        }
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so any LiveData it observes follows this screen's
        // lifecycle.
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is profile and 33 is loggedIn; for 33 the value is unboxed, so it must be a non-null
        // Boolean.
        if (62 == variableId) {
            setProfile((ProfileItem) variable);
        }
        else if (33 == variableId) {
            setLoggedIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProfile(@Nullable ProfileItem profile) {
        this.mProfile = profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public final void setLoggedIn(boolean loggedIn) {
        this.mLoggedIn = loggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavHeader((PurchaseStatusCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavHeader(PurchaseStatusCardBinding navHeader, int fieldId) {
        // Bit 0x1 is in neither forwarding mask; it only makes this binding pending so the next
        // pass runs the header's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileItem profile = mProfile;
        boolean loggedIn = mLoggedIn;
        // 0xc is loggedIn (0x4) or a full rebind; 0xa is profile (0x2) or a full rebind. loggedIn
        // is forwarded before profile.
        if ((dirtyFlags & 0xcL) != 0) {
            navHeader.setLoggedIn(loggedIn);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            navHeader.setProfile(profile);
        }
        // Runs the header's pending bindings on every pass, so values forwarded above reach its
        // views in this same pass.
        executeBindingsOn(navHeader);
    }
    // bits of variables and the included layout waiting to be rebound
    public long mDirtyFlags;
}
