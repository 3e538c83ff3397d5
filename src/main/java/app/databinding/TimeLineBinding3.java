/*
 * Binds three integer inputs of a home screen layout to two view heights. bannerView's height
 * follows bannerCount, and collapsingToolbar's height is selectedTab + bannerCount + pageIndex.
 * The setters store into inherited fields, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits, applies only the affected heights and runs the included
 * includedPager binding. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to
 * includedPager.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavio.dope_f.ui.view.BannerView;
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class TimeLineBinding3 extends HomeActivityBaseBinding {
    /**
     * The table has nine slots. include_toolbar sits in container slot 1 with its binding in slot
     * 3, and VIEW_IDS places the other ids in slots 4 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEW_IDS;

    // 0x1: includedPager, 0x4: selectedTab, 0x8: bannerCount, 0x10: pageIndex, 0x40: invalidate all
    public long mDirtyFlags;

    static {
        INCLUDED_LAYOUTS.setIncludes(1, new String[] {"include_toolbar"}, new int[] {3}, new int[] {R.layout.include_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBar, 4);
        VIEW_IDS.put(R.id.void_toolbar, 5);
        VIEW_IDS.put(R.id.tabs, 6);
        VIEW_IDS.put(R.id.viewPager, 7);
        VIEW_IDS.put(R.id.fab, 8);
    }

    public TimeLineBinding3(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, BannerView banner,
            FloatingActionButton fab, CollapsingToolbarLayout collapsingToolbar, TabLayout tabs,
            BlurOverlayBinding includedPager, ViewPager2 viewPager) {
        // The views arrive already resolved. This constructor neither sets mDirtyFlags nor calls
        // invalidateAll.
        super(bindingComponent, root, appBar, banner, fab, collapsingToolbar, tabs, includedPager, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is in both masks used by executeBindings (0x48 and 0x5c), so a full pass
                // recomputes and applies both heights.
                mDirtyFlags = 0x40L;
        }
        includedPager.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while this binding has unapplied bits or includedPager reports
        // pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns false only for ids not listed below. Ids 1, 3 and 14 go to the typed setters,
        // and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (80 == variableId) {
            Integer barHeight = (Integer) variable;
        }
        else if (1 == variableId) {
            setSelectedTab((Integer) variable);
        }
        else if (3 == variableId) {
            setBannerCount((Integer) variable);
        }
        else if (14 == variableId) {
            setPageIndex((Integer) variable);
        }
        else if (79 == variableId) {
            TimeLineViewModel viewModel = (TimeLineViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelectedTab(Integer selectedTab) {
        // Bit 0x4 feeds only the toolbar-height sum.
        this.selectedTab = selectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setBannerCount(Integer bannerCount) {
        // Bit 0x8 feeds both the banner height and the toolbar-height sum.
        this.bannerCount = bannerCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setPageIndex(Integer pageIndex) {
        // Bit 0x10 feeds only the toolbar-height sum.
        this.pageIndex = pageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, includedPager, is handled. fieldId 0 sets 0x1 and returns true so that a
        // rebind is requested; every other case returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedPager((app.databinding.BlurOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedPager(app.databinding.BlurOverlayBinding IncludedPager, int fieldId) {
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
        // Bits are copied and cleared under the lock, so a setter running during this pass leaves
        // its bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedTab = this.selectedTab;
        java.lang.Integer bannerCount = this.bannerCount;
        java.lang.Integer pageIndex = this.pageIndex;
        int bannerCountValue = 0;
        int selectedTabSum = 0;

        if ((dirtyFlags & 0x5cL) != 0) {
            // safeUnbox maps null to 0. Example: selectedTab 1, bannerCount 120 and pageIndex null
            // give 1 + 120 + 0 = 121 for the toolbar height and 120 for the banner height.
            int selectedTabValue = ViewDataBinding.safeUnbox(selectedTab);
            bannerCountValue = ViewDataBinding.safeUnbox(bannerCount);
            // selectedTab + bannerCount + pageIndex
            selectedTabSum = ViewDataBinding.safeUnbox(Integer.valueOf(selectedTabValue + bannerCountValue + ViewDataBinding.safeUnbox(pageIndex)));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // 0x48 is a subset of 0x5c, so bannerCountValue has always been computed above
            // whenever this runs.
            BindingAdapters.setLayoutHeight(this.bannerView, bannerCountValue);
        }
        if ((dirtyFlags & 0x5cL) != 0) {
            BindingAdapters.setLayoutHeight(this.collapsingToolbar, selectedTabSum);
        }
        // Runs includedPager's pending bindings in the same pass, after this binding's own
        // updates.
        executeBindingsOn(includedPager);
    }
}
