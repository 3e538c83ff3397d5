/*
 * Concrete binding for the search layout: it maps the inflated views, tracks a view model's
 * loading ObservableField and selected LiveData plus plain flag variables, and turns them into
 * view visibilities and the refresh indicator. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, notifies the property and requests a rebind, while the observable callbacks set
 * bits 0x1 and 0x2. executeBindings takes and clears the flags under the lock, computes only the
 * values whose masks are dirty and writes them to the views. A pull-to-refresh goes through
 * mCallback4 back to _internalCallbackOnRefresh, which asks the stored SearchFragment to reload.
 */
package app.databinding;

import app.callback.OnRefreshListener;
import app.binding.BindingAdapters;
import app.ui.support.SearchFragment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel;
import com.zensavio.paradoxtribe.R;

public final class TimeLineFragmentBinding extends TimeLineBinding4 implements OnRefreshListener.Listener {

    /**
     * Puts these view ids into slots 14 to 19 of the 20-entry array that mapBindings fills; the
     * other slots are located by the library from view tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.back_button, 16);
        sViewsWithIds.put(R.id.search_word_clear_button, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.loading, 19);
    }

    /**
     * Slot 3 of the bindings array, kept here because the superclass constructor is not given it;
     * its visibility is the inverse of emptyFlag.
     */
    public final FrameLayout container;

    /**
     * Created once in the constructor with this binding as listener, then attached to swipeRefresh
     * during the 0x200 pass.
     */
    public final OnRefreshListener mCallback4;

    /**
     * Bits: 0x1 loadingField changed, 0x2 selectedLiveData changed, 0x4 loadingFlag (setEmpty),
     * 0x10 state, 0x20 emptyFlag (setLoading), 0x100 view model, 0x200 full invalidation. The -1
     * start is replaced by 0x200 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TimeLineFragmentBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Locates 20 views under root, using sViewsWithIds for the id-based ones, and hands the
        // array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private TimeLineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects at that position; slot 3 is
        // not passed and is stored as container below.
        super(bindingComponent, root
                , (TextView) bindings[5], (ImageView) bindings[16], (FrameLayout) bindings[1], (View) bindings[7], (View) bindings[10], (EditText) bindings[2], (FrameLayout) bindings[12], (RecyclerView) bindings[9], (RecyclerView) bindings[6], (TextView) bindings[8], (TextView) bindings[11], (ProgressBar) bindings[19], (CoordinatorLayout) bindings[0], (ImageView) bindings[17], (SwipeRefreshLayout) bindings[4], (RecyclerView) bindings[13]);


        // Clears the tags mapBindings used to locate these views.
        this.cancelAction.setTag(null);
        this.btnAddContents.setTag(null);
        this.divider.setTag(null);
        this.dividerBottom.setTag(null);
        this.searchField.setTag(null);
        this.layoutSearch.setTag(null);
        this.listView.setTag(null);
        this.gridView.setTag(null);
        this.bottomSearch.setTag(null);
        this.emptyText.setTag(null);
        this.container = (FrameLayout) bindings[3];
        this.container.setTag(null);
        this.coordinator.setTag(null);
        this.swipeRefresh.setTag(null);
        this.bottomList.setTag(null);
        setRootTag(root);

        this.mCallback4 = new OnRefreshListener(this);
        // Must come last: it schedules the first full pass (0x200), which uses mCallback4 and
        // every view field set above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller learns the variable is not part of this layout.
        // Ids 37 and 23 need a non-null Boolean, since the cast to boolean unboxes it.
        boolean variableSet = true;
        if (37 == variableId) {
            setEmpty((boolean) variable);
        } else if (62 == variableId) {
            this.profileItem = (ProfileItem) variable;
        } else if (9 == variableId) {
            setState((SearchFragment) variable);
        } else if (23 == variableId) {
            setLoading((boolean) variable);
        } else if (39 == variableId) {
            ((Boolean) variable).booleanValue();
        } else if (38 == variableId) {
            ((Boolean) variable).booleanValue();
        } else if (79 == variableId) {
            setTimeLineViewModel((TimeLineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpty(boolean EmptyFlag) {
        // setEmpty writes loadingFlag and bit 0x4, which only the listView and bottomSearch pass
        // (mask 0x224) reads.
        this.loadingFlag = EmptyFlag;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable SearchFragment ItemState) {
        this.state = ItemState;
        synchronized (this) {
            // No mask in executeBindings includes 0x10, so this only changes the target of
            // _internalCallbackOnRefresh.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean LoadingFlag) {
        // Writes emptyFlag; bit 0x20 is in both masks 0x220 and 0x224, so it reruns the
        // empty/container visibilities and the combined listView/bottomSearch value.
        this.emptyFlag = LoadingFlag;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setTimeLineViewModel(@Nullable TimeLineViewModel TimeLineViewModel) {
        this.timeLineViewModel = TimeLineViewModel;
        synchronized (this) {
            // Bit 0x100 is in masks 0x301 and 0x302, so a new view model re-reads and re-registers
            // both of its observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slots given to updateRegistration(0) and
        // updateLiveDataRegistration(1) in executeBindings; returning true makes the library
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTimeLineViewModelLoadingField((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeTimeLineViewModelSelectedLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimeLineViewModelLoadingField(ObservableField<Boolean> TimeLineViewModelLoadingField, int fieldId) {
        // fieldId 0 is the id the library uses for a change to the whole observable; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeLineViewModelSelectedLiveData(MutableLiveData<Boolean> TimeLineViewModelSelectedLiveData, int fieldId) {
        // Same rule as for the loading field; bit 0x2 is read only by the 0x302 pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingFlag = this.loadingFlag;
        boolean emptyFlag = this.emptyFlag;
        TimeLineViewModel tiemLineViewModel = this.timeLineViewModel;
        int emptyFlagVisibility = 0;
        int emptyFlagContainerVisibility = 0;
        int tiemLineViewModelLoadingFieldVisibility = 0;
        int loadingFlagNotEmptyFlagVisibility = 0;
        boolean tiemLineViewModelSelectedLiveDataValue = false;
        boolean loadingFlagNotEmptyFlag = false;

        // Bits 0x1000 and 0x2000 exist only in the local copy; 0x2000 means loadingFlag is true
        // and gates the !emptyFlag step below.
        if ((dirtyFlags & 0x224L) != 0) {
            if (loadingFlag) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            if ((dirtyFlags & 0x220L) != 0) {
                if (emptyFlag) {
                    dirtyFlags |= 0x80800L;
                } else {
                    dirtyFlags |= 0x40400L;
                }
            }

            // Example: emptyFlag true gives VISIBLE for cancelAction, divider and gridView and
            // GONE for container; false swaps them.
            emptyFlagVisibility = ((emptyFlag) ? (View.VISIBLE) : (View.GONE));

            emptyFlagContainerVisibility = ((emptyFlag) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x303L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Boolean> tiemLineViewModelLoadingField = null;
                Boolean tiemLineViewModelLoadingFieldGet = null;
                if (tiemLineViewModel != null) {
                    tiemLineViewModelLoadingField = tiemLineViewModel.loadingField;
                }

                // Registers slot 0 even with a null field, which drops any listener on a
                // previously bound field.
                updateRegistration(0, tiemLineViewModelLoadingField);

                if (tiemLineViewModelLoadingField != null) {
                    tiemLineViewModelLoadingFieldGet = tiemLineViewModelLoadingField.get();
                }

                // A null view model, field or value all become false here.
                boolean tiemLineViewModelLoadingFieldValue = ViewDataBinding.safeUnbox(tiemLineViewModelLoadingFieldGet);

                if ((dirtyFlags & 0x301L) != 0) {
                    if (tiemLineViewModelLoadingFieldValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // true hides dividerBottom, layoutSearch, emptyText and bottomList; false or null
                // shows them.
                tiemLineViewModelLoadingFieldVisibility = ((tiemLineViewModelLoadingFieldValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> tiemLineViewModelSelectedLiveData = null;
                Boolean tiemLineViewModelSelectedLiveDataGetValue = null;
                if (tiemLineViewModel != null) {
                    tiemLineViewModelSelectedLiveData = tiemLineViewModel.selectedLiveData;
                }

                updateLiveDataRegistration(1, tiemLineViewModelSelectedLiveData);

                if (tiemLineViewModelSelectedLiveData != null) {
                    tiemLineViewModelSelectedLiveDataGetValue = tiemLineViewModelSelectedLiveData.getValue();
                }

                tiemLineViewModelSelectedLiveDataValue = ViewDataBinding.safeUnbox(tiemLineViewModelSelectedLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if ((dirtyFlags & 0x220L) != 0) {
                if (emptyFlag) {
                    dirtyFlags |= 0x80800L;
                } else {
                    dirtyFlags |= 0x40400L;
                }
            }

            loadingFlagNotEmptyFlag = !(emptyFlag);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            // true only when loadingFlag is set and emptyFlag is not
            loadingFlagNotEmptyFlag = loadingFlag ? loadingFlagNotEmptyFlag : false;

            if ((dirtyFlags & 0x224L) != 0) {
                if (loadingFlagNotEmptyFlag) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // Example: loadingFlag true and emptyFlag false give true, so listView and
            // bottomSearch are GONE; loadingFlag false gives false and both stay VISIBLE.
            loadingFlagNotEmptyFlagVisibility = ((loadingFlagNotEmptyFlag) ? (View.GONE) : (View.VISIBLE));
        }
        // one-time setup after a full invalidation
        if ((dirtyFlags & 0x200L) != 0) {
            BindingAdapters.setTextSizeDp(this.cancelAction, 12.0f);
            BindingAdapters.setTouchTarget(this.btnAddContents, R.id.back_button);
            BindingAdapters.setTextSizeDp(this.searchField, 14.0f);
            BindingAdapters.setTextSizeDp(this.bottomSearch, 12.0f);
            BindingAdapters.setTextSizeDp(this.emptyText, 12.0f);
            BindingAdapters.setTouchTarget(this.container, R.id.search_word_clear_button);
            // mCallback4 holds this binding. A pull-to-refresh therefore ends in _internalCallbackOnRefresh.
            this.swipeRefresh.setOnRefreshListener(this.mCallback4);
        }
        if ((dirtyFlags & 0x220L) != 0) {


            this.cancelAction.setVisibility(emptyFlagVisibility);


            this.divider.setVisibility(emptyFlagVisibility);


            this.gridView.setVisibility(emptyFlagVisibility);


            this.container.setVisibility(emptyFlagContainerVisibility);

        }
        if ((dirtyFlags & 0x301L) != 0) {


            this.dividerBottom.setVisibility(tiemLineViewModelLoadingFieldVisibility);


            this.layoutSearch.setVisibility(tiemLineViewModelLoadingFieldVisibility);


            this.emptyText.setVisibility(tiemLineViewModelLoadingFieldVisibility);


            this.bottomList.setVisibility(tiemLineViewModelLoadingFieldVisibility);

        }
        if ((dirtyFlags & 0x224L) != 0) {


            this.listView.setVisibility(loadingFlagNotEmptyFlagVisibility);


            this.bottomSearch.setVisibility(loadingFlagNotEmptyFlagVisibility);

        }
        if ((dirtyFlags & 0x302L) != 0) {
            // A null view model or LiveData value yields false, which stops the refresh indicator.
            this.swipeRefresh.setRefreshing(tiemLineViewModelSelectedLiveDataValue);
        }
    }

    @Override
    public void _internalCallbackOnRefresh() {
        // Copied into a local before the null check; with no SearchFragment set, a refresh does
        // nothing.
        final SearchFragment itemState = this.state;
        if (itemState != null) {
            itemState.loadTimeLine();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x200 is part of masks 0x224, 0x220, 0x303 and 0x200, so
            // the next pass recomputes every value and reruns the setup block.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

}
