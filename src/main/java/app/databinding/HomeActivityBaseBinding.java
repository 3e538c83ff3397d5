/*
 * Gives typed access to the views of the home fragment layout, one of which is an included child
 * binding rather than a plain view. It also holds three bindable Integer values whose setters
 * subclasses must supply. The static inflate method builds the binding from that layout with the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavio.paradoxtribe.R;

@SuppressWarnings("unchecked")
public abstract class HomeActivityBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.zensavio.dope_f.ui.view.BannerView bannerView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    /**
     * A nested binding for an included layout; its own views are reached through it, not through
     * fields here.
     */
    @NonNull
    public final BlurOverlayBinding includedPager;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * Boxed Integers start as null until their setters run, so code that unboxes them must check
     * for null first.
     */
    @Bindable
    public Integer bannerCount;

    @Bindable
    public Integer pageIndex;

    @Bindable
    public Integer selectedTab;

    public HomeActivityBaseBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            com.google.android.material.appbar.AppBarLayout appBar0,
            com.zensavio.dope_f.ui.view.BannerView bannerView1,
            com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton2,
            com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar3,
            com.google.android.material.tabs.TabLayout tabs4,
            BlurOverlayBinding includedPager5,
            androidx.viewpager2.widget.ViewPager2 pager6) {
        // 1 local field means one observable can be registered with the base class under local
        // field id 0.
        super(bindingComponent, root, 1
        );
        this.appBar = appBar0;
        this.bannerView = bannerView1;
        this.floatingActionButton = floatingActionButton2;
        this.collapsingToolbar = collapsingToolbar3;
        this.tabs = tabs4;
        this.includedPager = includedPager5;
        this.pager = pager6;
    }
    public abstract void setBannerCount(Integer bannerCount);
    public abstract void setPageIndex(Integer pageIndex);
    public abstract void setSelectedTab(Integer selectedTab);

    @NonNull
    public static HomeActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
