/*
 * Binds the search timeline screen. Setters for query, handler, showLoading, expanded, enabled,
 * page count and view model each store their value, set one dirty bit and request a rebind.
 * executeBindings then turns the dirty bits into visibility, text and refresh-indicator updates,
 * touching only views whose inputs changed. The view model's isFailed, isLoading and
 * isVisibleLoadOnMore are registered in slots 0 to 2, and their changes come back through
 * onFieldChange as bits 1, 2 and 4. A swipe on refreshLayout reaches the handler through
 * _internalCallbackOnRefresh.
 */
package app.databinding;

import app.callback.OnRefreshListener;
import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.support.SearchResultFragment;

import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.appbar.AppBarLayout;

public final class TimeLineFragmentBinding2 extends TimeLineBinding implements OnRefreshListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x400. Bits: 1
     * isFailed, 2 isLoading, 4 isVisibleLoadOnMore, 8 query, 0x10 handler, 0x20 showLoading, 0x40
     * expanded, 0x80 enabled, 0x100 pageCount, 0x200 view model, 0x400 full pass.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout errorLayout;
    /**
     * Created once in the constructor and attached to refreshLayout during full binding passes.
     */
    public final OnRefreshListener refreshListener;
    // The layout's views under the names this binding uses; the base class keeps them under others.
    private final FrameLayout backButtonLayout = searchContainer;
    /**
     * Instance initializers run right after the base constructor returns, so each alias copies a
     * view reference the base class has already stored.
     */
    private final EditText searchWordEdit = searchInput;
    private final ConstraintLayout searchBarLayout = contentLayout;
    private final RecyclerView headerList = timeline;
    private final ProgressBar loadMoreProgress = progressBar;
    private final CoordinatorLayout rootLayout = coordinator;
    private final TextView noDataLabel = emptyLabel;
    private final TextView countLabel = footerText;
    private final TextView titleLabel = titleText;
    private final TextView subLabel = subtitleText;
    private final TextView headerLabel = headerText;
    /**
     * showLoading and enabled are kept only in this class. enabled is boxed, and a null value
     * binds as false.
     */
    private boolean showLoading;
    private Boolean enabled;

    static {
        // Slots 15 to 21 hold views found by id; slots 0 to 14 hold the views the layout marks for
        // binding.
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.other_profile_back_button, 17);
        sViewsWithIds.put(R.id.search_word_clear_button, 18);
        sViewsWithIds.put(R.id.end_gradient_view, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.loading, 21);
    }

    public TimeLineFragmentBinding2(View root, DataBindingComponent bindingComponent) {
        // 22 is the size of the bindings array, one slot per mapped view, indexed 0 to 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private TimeLineFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views to the base constructor by slot. Each cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, root, (FrameLayout) bindings[1], (View) bindings[7], (EditText) bindings[2],
                (View) bindings[19], (RecyclerView) bindings[6], (ProgressBar) bindings[13],
                (ImageView) bindings[17], (TextView) bindings[5], (CoordinatorLayout) bindings[0],
                (NestedScrollView) bindings[20], (TextView) bindings[9], (ImageView) bindings[18],
                (ConstraintLayout) bindings[3], (TextView) bindings[10], (SwipeRefreshLayout) bindings[4],
                (RecyclerView) bindings[12], (TextView) bindings[11], (TextView) bindings[8]);
        // Views with ids that the base binding keeps no field for; only their types are checked
        AppBarLayout appBar = (AppBarLayout) bindings[15];
        ProgressBar loading = (ProgressBar) bindings[21];
        ConstraintLayout toolbar = (ConstraintLayout) bindings[16];
        // mapBindings has already matched these views, so their binding tags are cleared.
        backButtonLayout.setTag(null);
        divider.setTag(null);
        searchWordEdit.setTag(null);
        headerList.setTag(null);
        loadMoreProgress.setTag(null);
        // errorLayout is a field of this class only, so it is read from slot 14 here rather than
        // supplied by the base.
        errorLayout = (FrameLayout) bindings[14];
        errorLayout.setTag(null);
        headerLabel.setTag(null);
        rootLayout.setTag(null);
        subLabel.setTag(null);
        searchBarLayout.setTag(null);
        titleLabel.setTag(null);
        refreshLayout.setTag(null);
        resultList.setTag(null);
        noDataLabel.setTag(null);
        countLabel.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view.
        setRootTag(root);
        // Built with this binding, which implements OnRefreshListener.Listener through
        // _internalCallbackOnRefresh.
        refreshListener = new OnRefreshListener(this);
        // Queues the first pass with only bit 0x400 set. Every mask in executeBindings contains
        // 0x400, so that pass updates every bound view.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnRefresh() {
        SearchResultFragment handler = this.mHandler;
        if (handler != null) {
            handler.onRefresh();
        }
    }

    @Override
    public final void setHandler(SearchResultFragment handler) {
        // Every setter follows the same steps: store the value, OR its bit under the lock, notify
        // observers with its property id, then requestRebind.
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setShowLoading(boolean showLoading) {
        // Bit 0x20 drives divider, headerList and headerLabel together.
        this.showLoading = showLoading;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so setters called during this pass set fresh bits for
        // the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are copied into locals once, so every branch below sees one value even if a
        // setter runs meanwhile.
        String query = this.mQuery;
        boolean showLoading = this.showLoading;
        boolean expanded = this.mExpanded;
        Boolean enabled = this.enabled;
        Integer pageCount = this.mPageCount;
        TimeLineViewModel viewModel = this.mViewModel;
        // Built only when query (bit 8) changes or on a full pass. query, possibly null, is the
        // format argument to R.string.msg_search_sns_no_data.
        String noDataText = (dirtyFlags & 0x408L) != 0L
                ? noDataLabel.getResources().getString(R.string.msg_search_sns_no_data, query) : null;
        long showLoadingFlags = dirtyFlags & 0x420L;
        // Starts as View.GONE (8). The loading branch only ever switches it to View.VISIBLE (0),
        // so it ends visible while loading and gone otherwise, the reverse of resultVisibility.
        int noDataVisibility = 8;
        int headerVisibility;
        // showLoading true shows the header views and false hides them. When bit 0x20 is clean,
        // the value is unused because the matching setVisibility block is skipped too.
        if (showLoadingFlags != 0L) {
            if (showLoadingFlags != 0L) {
                dirtyFlags |= showLoading ? 4096L : 2048L;
            }
            if (!showLoading) {
                headerVisibility = 8;
            } else {
                headerVisibility = 0;
            }
        } else {
            headerVisibility = 0;
        }
        long expandedFlags = dirtyFlags & 0x440L;
        int searchBarVisibility;
        // Inverse sense: expanded true hides searchBarLayout, and false shows it.
        if (expandedFlags != 0L) {
            if (expandedFlags != 0L) {
                dirtyFlags |= expanded ? 1048576L : 524288L;
            }
            if (expanded) {
                searchBarVisibility = 8;
            } else {
                searchBarVisibility = 0;
            }
        } else {
            searchBarVisibility = 0;
        }
        long enabledFlags = dirtyFlags & 0x480L;
        int progressVisibility;
        if (enabledFlags != 0L) {
            // safeUnbox turns a null enabled into false, so loadMoreProgress stays gone until
            // enabled is TRUE.
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if (enabledFlags != 0L) {
                dirtyFlags |= enabledValue ? 16384L : 8192L;
            }
            if (!enabledValue) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        // Formatted through R.string.label_count with the raw pageCount, which may be null, as the
        // argument.
        String countText = (dirtyFlags & 0x500L) != 0L
                ? countLabel.getResources().getString(R.string.label_count, pageCount) : null;
        int resultVisibility;
        boolean refreshing;
        int errorVisibility;
        // 0x607 groups the three view-model observables with the view model itself and full
        // passes. A new view model (0x200) re-reads all three and moves their registrations.
        if ((0x607L & dirtyFlags) != 0L) {
            long failedFlags = dirtyFlags & 0x601L;
            if (failedFlags != 0L) {
                ObservableField isFailed;
                if (viewModel != null) {
                    isFailed = viewModel.isFailed;
                } else {
                    isFailed = null;
                }
                // Slot 0 now watches isFailed, so later changes reach onFieldChange with
                // localFieldId 0, which marks bit 1.
                updateRegistration(0, isFailed);
                // Example: isFailed holding TRUE makes errorVisibility VISIBLE; FALSE, null or a
                // null view model makes it GONE.
                boolean failed = ViewDataBinding.safeUnbox(isFailed != null ? (Boolean) isFailed.get() : null);
                if (failedFlags != 0L) {
                    dirtyFlags |= failed ? 262144L : 131072L;
                }
                if (!failed) {
                    errorVisibility = 8;
                } else {
                    errorVisibility = 0;
                }
            } else {
                errorVisibility = 0;
            }
            long loadingFlags = dirtyFlags & 0x602L;
            if (loadingFlags != 0L) {
                androidx.databinding.ObservableBoolean isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                } else {
                    isLoading = null;
                }
                // Slot 1 watches isLoading; a null ObservableBoolean counts as not loading.
                updateRegistration(1, isLoading);
                boolean loading = isLoading != null && isLoading.get();
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 4259840L : 2129920L;
                }
                // Loading hides subLabel, titleLabel, resultList and countLabel and shows
                // noDataLabel; not loading does the opposite.
                if (loading) {
                    resultVisibility = 8;
                } else {
                    resultVisibility = 0;
                }
                if (loading) {
                    noDataVisibility = 0;
                }
            } else {
                // These values are never applied: their setVisibility block needs a bit in 0x602,
                // and this branch runs only when none is set.
                resultVisibility = 0;
                noDataVisibility = 0;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                LiveData isVisibleLoadOnMore;
                if (viewModel != null) {
                    isVisibleLoadOnMore = viewModel.isVisibleLoadOnMore;
                } else {
                    isVisibleLoadOnMore = null;
                }
                // LiveData registration in slot 2. Its changes return as localFieldId 2 and set
                // bit 4.
                updateLiveDataRegistration(2, isVisibleLoadOnMore);
                // A null view model, LiveData or value all give false, which stops the refresh
                // indicator.
                refreshing = ViewDataBinding.safeUnbox(
                        isVisibleLoadOnMore != null ? (Boolean) isVisibleLoadOnMore.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            // Reached only when no view-model bit is dirty. None of these values is written then,
            // since each use sits behind a mask that includes those bits.
            noDataVisibility = 0;
            resultVisibility = 0;
            refreshing = false;
            errorVisibility = 0;
        }
        // Full passes only: fixed dp text sizes, BindingAdapters.setTouchTarget with the back and
        // clear button ids, and the refresh listener.
        if ((0x400L & dirtyFlags) != 0L) {
            BindingAdapters.setTouchTarget(backButtonLayout, R.id.other_profile_back_button);
            BindingAdapters.setTextSizeDp(searchWordEdit, 14.0F);
            BindingAdapters.setTextSizeDp(headerLabel, 12.0F);
            BindingAdapters.setTextSizeDp(subLabel, 9.0F);
            BindingAdapters.setTouchTarget(searchBarLayout, R.id.search_word_clear_button);
            BindingAdapters.setTextSizeDp(titleLabel, 12.0F);
            refreshLayout.setOnRefreshListener(refreshListener);
            BindingAdapters.setTextSizeDp(countLabel, 12.0F);
        }
        // Each block below tests the same mask that chose its value above, so a view is written
        // only with a value computed in this pass.
        if ((0x420L & dirtyFlags) != 0L) {
            divider.setVisibility(headerVisibility);
            headerList.setVisibility(headerVisibility);
            headerLabel.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            loadMoreProgress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            errorLayout.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            subLabel.setVisibility(resultVisibility);
            titleLabel.setVisibility(resultVisibility);
            resultList.setVisibility(resultVisibility);
            noDataLabel.setVisibility(noDataVisibility);
            countLabel.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0L) {
            searchBarLayout.setVisibility(searchBarVisibility);
        }
        if ((0x604L & dirtyFlags) != 0L) {
            // Driven by isVisibleLoadOnMore; false also stops an indicator that a user pull
            // started.
            refreshLayout.setRefreshing(refreshing);
        }
        if ((0x408L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(noDataLabel, noDataText);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            TextViewBindingAdapter.setText(countLabel, countText);
        }
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void setQuery(String query) {
        this.mQuery = query;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final void setPageCount(Integer pageCount) {
        this.mPageCount = pageCount;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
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
    public final void setViewModel(TimeLineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x400. Nothing is lost, since 0x400 reaches every
            // block.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps registration slots to dirty bits: 0 to 1, 1 to 2 and 2 to 4. Only fieldId 0 marks
        // the bit and returns true; any other fieldId or slot returns false and requests no
        // rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData isVisibleLoadOnMore = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            androidx.databinding.ObservableBoolean isLoading = (androidx.databinding.ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableField isFailed = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Routes each property id to its setter and returns true; unknown ids return false. A null
        // passed for showLoading or expanded throws NullPointerException on unboxing, while the
        // other setters accept null.
        if (68 == variableId) {
            setQuery((String) variable);
        } else if (9 == variableId) {
            setHandler((SearchResultFragment) variable);
        } else if (26 == variableId) {
            setShowLoading((Boolean) variable);
        } else if (23 == variableId) {
            setExpanded((Boolean) variable);
        } else if (43 == variableId) {
            setEnabled((Boolean) variable);
        } else if (77 == variableId) {
            setPageCount((Integer) variable);
        } else {
            if (79 != variableId) {
                return false;
            }
            setViewModel((TimeLineViewModel) variable);
        }
        return true;
    }
}
