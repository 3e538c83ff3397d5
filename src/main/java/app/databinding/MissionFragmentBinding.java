/*
 * Binds a mission list screen to a view model and a fragment: observable values from the view
 * model drive a loading bar, a progress bar, the retry button, the list's visibility, an included
 * error layout and the swipe-refresh spinner. Each setter or observed change ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings snapshots the bits, rereads only the view
 * model fields those bits touch, re-registers their observers, and writes only the views whose
 * inputs changed. A pull to refresh calls back into the fragment to reload missions. The included
 * error layout is rebound along with this binding.
 */
package app.databinding;

import app.callback.OnRefreshListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mission.MissionListFragment;
import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;

public final class MissionFragmentBinding extends MissionListBinding implements OnRefreshListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. The include is declared on slot 0, the root FrameLayout,
        // and its binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_error_layout"},
            new int[] {6},
            new int[] {R.layout.include_error_layout});
        sViewsWithIds = new SparseIntArray();
        // blur_view has no expression and is found by id into slot 7.
        sViewsWithIds.put(R.id.blur_view, 7);
    }
    /**
     * The listener is created once in the constructor and attached to the refresh layout only on a
     * full rebind.
     */
    public final OnRefreshListener refreshHandlerOnRefreshAndroidxSwiperefreshLayoutOnRefreshListener;

    // The retry button under the name this binding uses (the base class calls it btnRetry).
    private final MaterialButton retryButton = btnRetry;

    public MissionFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MissionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the retry button, slots 4 and 5 the two progress bars, slot 2 the recycler
        // view and slot 1 the refresh layout. Slot 0, the root FrameLayout, gets no field.
        super(bindingComponent, root
            , (BlurView) bindings[7]
            , (MaterialButton) bindings[3]
            , (ProgressBar) bindings[4]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.retryButton.setTag(null);
        this.loadingBar.setTag(null);
        this.progressBar.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // The included binding is built by mapBindings and registered as contained by this
        // binding.
        this.errorLayout = (ErrorLayoutBinding) bindings[6];
        setContainedBinding(this.errorLayout);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Passing this as the target routes refresh events to _internalCallbackOnRefresh, which
        // this class implements.
        refreshHandlerOnRefreshAndroidxSwiperefreshLayoutOnRefreshListener = new OnRefreshListener(this);
        // The first full rebind attaches the refresh listener and registers observers for started,
        // title2, enabled and completed, plus loading when enabled is false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means a full rebind. Every view mask in executeBindings includes it, so
                // all views are rewritten, and it replaces any pending bits.
                mDirtyFlags = 0x80L;
        }
        // The error layout is invalidated too, because its bindings run from executeBindingsOn at
        // the end of this binding's pass.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so the answer covers both bindings.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the id for items and 79 the id for viewModel; any other id returns false.
        if (9 == variableId) {
            setItems((MissionListFragment) variable);
        }
        else if (79 == variableId) {
            setViewModel((MissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItems(MissionListFragment Items) {
        this.mItems = Items;
        synchronized(this) {
            // Bit 0x20 lies outside every mask used in executeBindings, so a new fragment writes
            // no views; it is read only when a refresh fires.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(MissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every view mask, so a new view model rereads each field and
            // rewrites every view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is
        // started, 1 loading, 2 title2, 3 enabled and 4 completed. Returning true marks the
        // binding dirty so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStarted((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitle2((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCompleted((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, counts; other property ids are ignored.
     * Each handler sets the bit for its slot: started 0x1, loading 0x2, title2 0x4, enabled 0x8
     * and completed 0x10.
     */
    private boolean onChangeViewModelStarted(ObservableBoolean ViewModelStarted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle2(ObservableField<java.lang.String> ViewModelTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompleted(MutableLiveData<java.lang.Boolean> ViewModelCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits 0x1 to 0x80 are inputs. Higher bits are set during this pass to record branch
            // results: 0x100/0x200 enabled true/false for the retry group, 0x400/0x800 enabled
            // false/true for the loading bar, 0x1000/0x2000 and 0x4000/0x8000 the loading and
            // progress bar results, 0x10000/0x20000 started false/true, and 0x40000/0x80000 title2
            // set/null.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MissionViewModel viewModel = mViewModel;
        boolean viewModelStartedGet;
        java.lang.String viewModelTitle2Get;
        int recyclerViewVisibility;
        boolean viewModelEnabledGet;
        boolean viewModelEnabledNot;
        LiveData<java.lang.Boolean> viewModelCompleted;
        java.lang.Boolean viewModelCompletedGetValue;
        boolean viewModelCompletedSafeUnbox;
        // 0xdf is every input bit except items (0x20). The nested masks group each view's inputs:
        // 0xd1 started and completed for the progress bar, 0xc4 title2 for the list and error
        // message, 0xda enabled for the loading bar and retry button, and 0xd0 completed for the
        // spinner.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xd1L) != 0) {
                // With no view model, each field is null, so started reads as false.
                ObservableBoolean viewModelStarted = null;
                if (viewModel != null) {
                    // read viewModel.started
                    viewModelStarted = viewModel.started;
                }
                // Re-registering on each pass moves the listener from an old view model's field to
                // the new one; a null field drops the registration.
                updateRegistration(0, viewModelStarted);
                if (viewModelStarted != null) {
                    viewModelStartedGet = viewModelStarted.get();
                } else {
                    viewModelStartedGet = false;
                }
                // Bit 0x20000 (started true) makes the completed check below run for the progress
                // bar.
                if (viewModelStartedGet) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            } else {
                viewModelStartedGet = false;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<java.lang.String> viewModelTitle2 = null;
                if (viewModel != null) {
                    // read viewModel.title2
                    viewModelTitle2 = viewModel.title2;
                }
                updateRegistration(2, viewModelTitle2);
                if (viewModelTitle2 != null) {
                    viewModelTitle2Get = viewModelTitle2.get();
                } else {
                    viewModelTitle2Get = null;
                }
                if (viewModelTitle2Get == null) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                // the list is only shown while title2 is null
                recyclerViewVisibility = (viewModelTitle2Get == null) ? View.VISIBLE : View.GONE;
            } else {
                viewModelTitle2Get = null;
                recyclerViewVisibility = 0;
            }
            if ((dirtyFlags & 0xdaL) != 0) {
                ObservableBoolean viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                }
                updateRegistration(3, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                } else {
                    viewModelEnabledGet = false;
                }
                // 0xd8 leaves out loading (0x2), so a change to loading alone does not recompute
                // the loading bar.
                if ((dirtyFlags & 0xd8L) != 0) {
                    // Bit 0x800 (enabled true) makes the completed check below run for the loading
                    // bar.
                    if (viewModelEnabledGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // 0xca leaves out completed (0x10), because the retry button does not depend on
                // it.
                if ((dirtyFlags & 0xcaL) != 0) {
                    viewModelEnabledNot = !viewModelEnabledGet;
                    // Bit 0x200 (enabled false) is the only case in which loading is read below.
                    if (!viewModelEnabledGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    viewModelEnabledNot = false;
                }
            } else {
                viewModelEnabledGet = false;
                viewModelEnabledNot = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.completed
                    viewModelCompleted = viewModel.completed;
                } else {
                    viewModelCompleted = null;
                }
                updateLiveDataRegistration(4, viewModelCompleted);
                if (viewModelCompleted != null) {
                    viewModelCompletedGetValue = viewModelCompleted.getValue();
                } else {
                    viewModelCompletedGetValue = null;
                }
                // safeUnbox turns a null value into false.
                viewModelCompletedSafeUnbox = ViewDataBinding.safeUnbox(viewModelCompletedGetValue);
            } else {
                viewModelCompletedGetValue = null;
                viewModelCompleted = null;
                viewModelCompletedSafeUnbox = false;
            }
        } else {
            viewModelTitle2Get = null;
            viewModelCompletedGetValue = null;
            viewModelCompleted = null;
            recyclerViewVisibility = 0;
            viewModelStartedGet = false;
            viewModelCompletedSafeUnbox = false;
            viewModelEnabledGet = false;
            viewModelEnabledNot = false;
        }
        boolean viewModelLoadingGet = false;
        // When enabled is true, loading is neither read nor re-registered, because the retry
        // button stays disabled whatever loading holds.
        if ((dirtyFlags & 0x200L) != 0) {
            ObservableBoolean viewModelLoading = null;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            updateRegistration(1, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        boolean viewModelCompletedNot = false;
        // completedNot is needed only when started (0x20000) or enabled (0x800) is true. Otherwise
        // it stays false, and both bars are hidden anyway because each bar also needs its own
        // flag.
        if ((dirtyFlags & 0x20800L) != 0) {
            if (viewModel != null) {
                viewModelCompleted = viewModel.completed;
            }
            updateLiveDataRegistration(4, viewModelCompleted);
            // completed is fetched again here when it was not reread above, for example when only
            // started changed. A null LiveData or value unboxes to false.
            viewModelCompletedSafeUnbox = ViewDataBinding.safeUnbox(viewModelCompleted != null ? viewModelCompleted.getValue() : viewModelCompletedGetValue);
            viewModelCompletedNot = !viewModelCompletedSafeUnbox;
        }
        // the retry button is enabled only while loading and not enabled
        if ((dirtyFlags & 0xcaL) == 0 || !viewModelEnabledNot) {
            // Example: enabled false sets 0x200 and loading is read, so loading true enables the
            // button. Enabled true leaves loading false, so the button is disabled.
            viewModelLoadingGet = false;
        }
        int loadingBarVisibility = 0;
        if ((dirtyFlags & 0xd8L) != 0) {
            // Example: enabled true and completed false give completedNot true, so the loading bar
            // is VISIBLE. When completed turns true, bit 0x10 matches 0xd8 and the bar turns GONE.
            boolean showLoadingBar = viewModelEnabledGet && viewModelCompletedNot;
            if (showLoadingBar) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            loadingBarVisibility = showLoadingBar ? View.VISIBLE : View.GONE;
        }
        int progressBarVisibility = 0;
        if ((dirtyFlags & 0xd1L) != 0) {
            boolean showProgressBar = viewModelStartedGet && viewModelCompletedNot;
            if (showProgressBar) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            progressBarVisibility = showProgressBar ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            this.retryButton.setEnabled(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            this.loadingBar.setVisibility(loadingBarVisibility);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The same title2 value becomes the error layout's message, which is bound when
            // executeBindingsOn runs at the end.
            this.errorLayout.setErrorMessage(viewModelTitle2Get);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // This runs only on a full rebind; the listener object never changes, so later passes
            // leave it attached.
            this.refreshLayout.setOnRefreshListener(refreshHandlerOnRefreshAndroidxSwiperefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The spinner shows while completed is true; a null LiveData or value stops it.
            this.refreshLayout.setRefreshing(viewModelCompletedSafeUnbox);
        }
        // The included layout's pending bindings run after this binding's own views are written.
        executeBindingsOn(errorLayout);
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        // mItems is read once into a local; with no fragment set, a refresh does nothing.
        MissionListFragment items = mItems;
        if (items != null) {
            items.requestMissions();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * This is set from slot 6 in the constructor before invalidateAll runs. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
     */
    public final ErrorLayoutBinding errorLayout;
}
