/*
 * Binds the timeline screen to a fragment, a view model and three screen flags. Each setter stores
 * its value, sets one dirty bit and requests a rebind, while the view model's isEmpty
 * ObservableBoolean and refreshing LiveData set their own bits through onFieldChange.
 * executeBindings takes a snapshot of the bits and recomputes only the visibilities whose inputs
 * changed. A full rebind (0x80) recomputes everything and also installs the refresh listener and
 * the empty text's size. A swipe refresh comes back through _internalCallbackOnRefresh, which
 * launches a reload coroutine in the presenter's view model scope.
 */
package app.databinding;

import app.callback.OnRefreshListener;
import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel;
import com.zensavio.paradoxtribe.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.model.TimeLineTab;
import app.ui.support.TimeLineFragment;
import app.ui.support.TimeLineLoadCoroutine2Kt;

public final class TimeLineBindingImpl extends TimeLineBindingBase implements OnRefreshListener.Listener {

    /**
     * Only the loading view is found by id, at slot 8; the base stores it as loadingView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty flags: 0x1 isEmpty, 0x2 isLoading, 0x4 presenter, 0x8 tabType,
    // 0x10 loadingVisible, 0x20 viewModel, 0x40 hasContent, 0x80 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Slot 2 has no field in the base, so it is kept here; its visibility follows loadingVisible.
     */
    public final FrameLayout loadingContainer;
    /**
     * A single listener instance that routes refresh gestures back to _internalCallbackOnRefresh;
     * it is installed on the refresh layout during a full rebind.
     */
    public final OnRefreshListener mcallback;

    static {
        sViewsWithIds.put(R.id.loading, 8);
    }

    public TimeLineBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
                , null, sViewsWithIds));
    }

    private TimeLineBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[6], (ProgressBar) bindings[8]
                , (ProgressBar) bindings[7], (FrameLayout) bindings[4]
                , (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[3]
                , (TextView) bindings[5]);
        this.emptyText.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingContainer = (FrameLayout) bindings[2];
        this.loadingContainer.setTag(null);
        this.emptyContainer.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mcallback = new OnRefreshListener(this);
        // Starts from 0x80, so the first pass applies every view property.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids: 9 presenter, 75 tab type, 46 loading visible, 79 view model, 44 has
        // content; an unknown id returns false and changes nothing.
        if (9 == variableId) {
            setPresenter((TimeLineFragment) variable);
        } else if (75 == variableId) {
            setTabType((TimeLineTab) variable);
        } else if (46 == variableId) {
            setLoadingVisible((Boolean) variable);
        } else if (79 == variableId) {
            setViewModel((TimeLineViewModel) variable);
        } else if (44 == variableId) {
            setHasContent((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(TimeLineFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x4 is in none of the masks that executeBindings applies, so the presenter changes
            // no view; it is read only when a refresh gesture arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setHasContent(Boolean HasContent) {
        this.mHasContent = HasContent;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(TimeLineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 lies in 0xa1 and 0xa2, so a new view model re-registers and re-reads both
            // isEmpty and refreshing.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void setTabType(TimeLineTab TabType) {
        this.mTabType = TabType;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final void setLoadingVisible(Boolean LoadingVisible) {
        this.mLoadingVisible = LoadingVisible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match updateRegistration (0, isEmpty) and updateLiveDataRegistration (1,
        // refreshing) in executeBindings.
        switch (localFieldId) {
            case 1:
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 0:
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeLineTab tabType = mTabType;
        Boolean loadingVisible = mLoadingVisible;
        TimeLineViewModel viewModel = mViewModel;
        Boolean hasContent = mHasContent;
        int progressBarVisibility = 0;
        int emptyTextVisibility = 0;
        int titleTextVisibility = 0;
        int loadingContainerVisibility = 0;
        int emptyContainerVisibility = 0;
        int recyclerViewVisibility = 0;
        boolean viewModelIsLoadingValue = false;

        // 0x88 is the tab type or a full rebind. Example: FAVORITE shows the empty text and hides
        // the title; any other tab, including null, does the reverse.
        if ((dirtyFlags & 0x88L) != 0) {
            boolean tabTypeIsFavorite = tabType == TimeLineTab.FAVORITE;
            // Bits from 0x100 up only record which branch was taken; no mask later in this method
            // reads them.
            dirtyFlags |= tabTypeIsFavorite ? 0x88000L : 0x44000L;
            emptyTextVisibility = tabTypeIsFavorite ? View.VISIBLE : View.GONE;
            titleTextVisibility = tabTypeIsFavorite ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // safeUnbox maps a null Boolean to false, so a loadingVisible that was never set hides
            // the loading container.
            boolean safeUnboxLoadingVisible = ViewDataBinding.safeUnbox(loadingVisible);
            dirtyFlags |= safeUnboxLoadingVisible ? 0x200L : 0x100L;
            loadingContainerVisibility = safeUnboxLoadingVisible ? View.VISIBLE : View.GONE;
        }
        // 0xa3 is isEmpty, refreshing, view model or full rebind; the inner masks split it so only
        // the changed observable is read again.
        if ((dirtyFlags & 0xa3L) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                // Moves the listener onto the current view model's isEmpty, or drops it when there
                // is no view model.
                updateRegistration(0, viewModelIsEmpty);
                boolean safeUnboxIsEmpty = ViewDataBinding.safeUnbox(
                        viewModelIsEmpty != null ? viewModelIsEmpty.get() : null);
                dirtyFlags |= safeUnboxIsEmpty ? 0x22000L : 0x11000L;
                // Example: isEmpty true makes the list GONE and the empty container VISIBLE;
                // false, or no view model, gives the reverse.
                recyclerViewVisibility = safeUnboxIsEmpty ? View.GONE : View.VISIBLE;
                emptyContainerVisibility = safeUnboxIsEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.refreshing;
                }
                // LiveData is observed through the binding's lifecycle owner, so changes to
                // refreshing arrive only while an owner is set.
                updateLiveDataRegistration(1, viewModelIsLoading);
                viewModelIsLoadingValue = ViewDataBinding.safeUnbox(
                        viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // hasContent drives the progress bar: true shows it, and null or false makes it GONE.
            boolean safeUnboxHasContent = ViewDataBinding.safeUnbox(hasContent);
            dirtyFlags |= safeUnboxHasContent ? 0x800L : 0x400L;
            progressBarVisibility = safeUnboxHasContent ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setTextSizeDp(this.emptyText, 13.0F);
            // The listener and the text size are set only on a full rebind, not on every pass.
            this.refreshLayout.setOnRefreshListener(this.mcallback);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.emptyText.setVisibility(emptyTextVisibility);
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.loadingContainer.setVisibility(loadingContainerVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.emptyContainer.setVisibility(emptyContainerVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // A null refreshing value, or no view model, reads as false and stops the refresh
            // indicator.
            this.refreshLayout.setRefreshing(viewModelIsLoadingValue);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh() {
        TimeLineFragment presenter = mPresenter;
        // A refresh gesture that arrives before setPresenter does nothing.
        if (presenter != null) {
            // The reload runs in the presenter's view model scope, so it follows that view model's
            // lifecycle rather than this binding's; the lambda passes its continuation straight to
            // reloadTimeline.
            BuildersKt.launch(ViewModelKt.getViewModelScope(presenter.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> TimeLineLoadCoroutine2Kt.reloadTimeline(presenter, cont));
        }
    }
}
