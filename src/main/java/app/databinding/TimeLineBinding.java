/*
 * Declares the abstract binding for the search-result layout: eighteen views plus a handler
 * fragment, a view model and several display settings (loading, expanded, enabled, query, page
 * count) that subclasses apply through abstract setters. inflate builds it from
 * fragment_search_result through the library's default component. The accessors at the end give
 * alternative names: getSwipeRefresh returns refreshLayout, and setIsEnabled and setKeyword route
 * into the abstract setEnabled and setQuery, so every write still goes through the subclass
 * implementation.
 */
package app.databinding;

import app.ui.support.SearchResultFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel;
import com.zensavio.paradoxtribe.R;

public abstract class TimeLineBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final View overlay;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView emptyLabel;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView timeline;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerText;
    /**
     * This class never writes these fields, so getQuery and getIsEnabled return null until
     * something assigns them.
     */
    public SearchResultFragment mHandler;
    /**
     * Boxed Boolean, so unlike the primitive mLoading and mExpanded it can hold null.
     */
    public Boolean mEnabledFlag;
    public boolean mLoading;
    public boolean mExpanded;
    public String mQuery;
    public Integer mPageCount;
    public TimeLineViewModel mViewModel;
    public TimeLineBinding(DataBindingComponent _bindingComponent, View _root,
                              FrameLayout searchContainer, View divider, EditText searchInput, View overlay,
                              RecyclerView resultList, ProgressBar progressBar, ImageView clearIcon,
                              TextView emptyLabel, CoordinatorLayout coordinator, NestedScrollView scrollView,
                              TextView titleText, ImageView backIcon, ConstraintLayout contentLayout,
                              TextView subtitleText, SwipeRefreshLayout refreshLayout, RecyclerView timeline,
                              TextView headerText, TextView footerText) {
        // Three slots for observables the concrete binding may register for change tracking.
        super((Object) _bindingComponent, _root, 3);
        this.searchContainer = searchContainer;
        this.divider = divider;
        this.searchInput = searchInput;
        this.overlay = overlay;
        this.resultList = resultList;
        this.progressBar = progressBar;
        this.clearIcon = clearIcon;
        this.emptyLabel = emptyLabel;
        this.coordinator = coordinator;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.refreshLayout = refreshLayout;
        this.timeline = timeline;
        this.headerText = headerText;
        this.footerText = footerText;
    }
    public abstract void setHandler(@Nullable SearchResultFragment handler);
    /**
     * Takes a primitive, so unlike setEnabled, setQuery and setPageCount it cannot receive null.
     */
    public abstract void setShowLoading(boolean showLoading);
    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setQuery(@Nullable String query);
    public abstract void setPageCount(@Nullable Integer pageCount);
    public abstract void setViewModel(@Nullable TimeLineViewModel viewModel);

    public abstract void setExpanded(boolean expanded);

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    @NonNull
    public static TimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Returns whichever binding the library maps to fragment_search_result, typed as
        // TimeLineBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same object as refreshLayout, under the name callers outside this class use.
     */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() { return refreshLayout; }

    public String getQuery() { return mQuery; }

    /**
     * Reads the field directly, so it is null until a value is stored in mEnabledFlag.
     */
    public Boolean getIsEnabled() { return mEnabledFlag; }

    /**
     * Delegates to setEnabled so the concrete binding's handling also runs under this name; null
     * passes through unchanged.
     */
    public void setIsEnabled(Boolean enabled) { setEnabled(enabled); }

    /** The search word shown in the field, under the name the search listeners use. */
    public void setKeyword(String keyword) { setQuery(keyword); }
}
