/*
 * Binds the like-list screen: a fragment, its LikeListViewModel and a ready flag drive a list, a
 * progress bar and a swipe-refresh layout. Setters and observable callbacks each set one bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots the bits and updates only the views
 * those bits cover. The back button finishes the fragment's activity with a slide-out animation,
 * and a pull to refresh launches a reload coroutine in the view model's scope. Both callbacks read
 * the fragment at the moment they fire, not at bind time.
 */
package app.databinding;

import app.callback.OnRefreshListener;
import app.callback.OnClickListener;
import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.support.LikeListFragment;
import app.ui.support.LikeListReloadCoroutineKt;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.ui.viewmodel.LikeListViewModel;
import com.zensavio.paradoxtribe.R;

public final class LikeListBinding extends AbstractLikeListBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * These views are found by resource id rather than by binding tag; blur_header goes to slot 7
     * of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blur_header, 7);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout closeLayout;
    // listeners
    @NonNull
    public final OnClickListener mOldlistenerCloseClickAndroidViewViewOnClickListener;
    /**
     * Both listeners are created once in the constructor and attached on the first full bind, so
     * the same instances stay registered for the binding's life.
     */
    @NonNull
    public final OnRefreshListener mOldlistenerRefreshRefreshListener;

    /**
     * Maps the 8 views of the inflated layout into an array, using binding tags and the
     * sViewsWithIds table, then hands the array to the private constructor.
     */
    public LikeListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LikeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slots are cast into the order the base class expects: blur header 7, back button 6,
        // list 2, progress bar 3, refresh layout 4, empty text 4's neighbour 4 is the text view in
        // slot 4, refresh layout in slot 1.
        super(bindingComponent, root
                , (BlurView) bindings[7]
                , (ImageButton) bindings[6]
                , (RecyclerView) bindings[2]
                , (ProgressBar) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
                , (TextView) bindings[4]
        );
        // Each view's tag was only used by mapBindings to find it, so clearing it stops the tag
        // from being read as a binding tag later. setRootTag then ties the root view to this
        // binding.
        this.backButton.setTag(null);
        this.closeLayout = (FrameLayout) bindings[5];
        this.closeLayout.setTag(null);
        this.emptyText.setTag(null);
        this.listView.setTag(null);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mOldlistenerCloseClickAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        // The listeners are built before invalidateAll, so the full bind that invalidateAll
        // schedules has them ready to attach.
        mOldlistenerRefreshRefreshListener = new OnRefreshListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 stands for a full refresh and is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Ids 9, 79 and 44 match the ids the setters notify with; an unknown id returns false. A
        // null value is accepted for id 44, since setReady takes a Boolean rather than a boolean.
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((LikeListFragment) variable);
        }
        else if (79 == variableId) {
            setViewModel((LikeListViewModel) variable);
        }
        else if (44 == variableId) {
            setReady((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable LikeListFragment Item) {
        // Bit 0x4 appears in no mask in executeBindings. The fragment is used only when a callback
        // fires, so the rebind requested here updates no view.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable LikeListViewModel ViewModel) {
        // Bit 0x8 is in both the g_init and pullToRefresh masks. A new view model therefore
        // re-reads both values and moves the observers onto its own fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public final void setReady(@Nullable Boolean Ready) {
        // Bit 0x10 joins 0x20 in mask 0x30, which drives only the progress bar.
        this.ready = Ready;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots executeBindings registers g_init and pullToRefresh
        // under; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGInit((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPullToRefresh((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGInit(ObservableField ViewModelGInit, int fieldId) {
        // fieldId 0 signals a change of the whole observable. Returning true tells the base class
        // a rebind is needed, and bit 0x1 re-evaluates only the list's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPullToRefresh(MutableLiveData ViewModelPullToRefresh, int fieldId) {
        // Bit 0x2 re-reads pullToRefresh and updates only the refresh spinner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step keeps bits set by setters or observers
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LikeListViewModel viewModel = this.viewModel;
        Boolean ready = this.ready;
        int uIInvSpecialViewsViewGONEViewVISIBLE = 0;
        int ready8 = 0;
        boolean viewModelPullToRefreshGetValue = false;

        // Mask 0x2b joins every bit that needs the view model: g_init 0x1, pullToRefresh 0x2,
        // viewModel 0x8 and full refresh 0x20.
        if ((dirtyFlags & 0x2bL) != 0L) {
            if ((dirtyFlags & 0x29L) != 0L) {
                    // read viewModel.g_init
                    ObservableField viewModelGInit = (viewModel != null) ? viewModel.g_init : null;
                    // Registering in slot 0 moves the observer from any earlier ObservableField to
                    // this one, or drops it when the view model is null. safeUnbox then turns a
                    // missing value into false, which leaves the list visible.
                    updateRegistration(0, viewModelGInit);
                    boolean viewModelGInitGet = safeUnbox((viewModelGInit != null) ? (Boolean) viewModelGInit.get() : null);

                    if(viewModelGInitGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    // the list is hidden while viewModel.g_init is true
                    uIInvSpecialViewsViewGONEViewVISIBLE = viewModelGInitGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                // read viewModel.pullToRefresh
                LiveData viewModelPullToRefresh = (viewModel != null) ? viewModel.pullToRefresh : null;
                // LiveData registered in slot 1 delivers changes through the binding's lifecycle
                // owner. A null view model or a null value gives false, so the spinner stops.
                updateLiveDataRegistration(1, viewModelPullToRefresh);

                // read viewModel.pullToRefresh.getValue()
                viewModelPullToRefreshGetValue = safeUnbox((viewModelPullToRefresh != null) ? (Boolean) viewModelPullToRefresh.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x30L) != 0L) {
                // A null ready unboxes to false, so the progress bar becomes GONE.
                boolean readyUnbox = safeUnbox(ready);

                if(readyUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // the progress bar is shown while ready is true
                ready8 = readyUnbox ? View.VISIBLE : View.GONE;
        }
        // Only a full refresh attaches the listeners, sets the touch target and applies the fixed
        // 14dp text size, because none of these depend on a variable.
        if ((dirtyFlags & 0x20L) != 0) {
            // The back button receives the click listener. The close layout gets a touch target
            // that points at the view with id R.id.close.
            this.backButton.setOnClickListener(this.mOldlistenerCloseClickAndroidViewViewOnClickListener);
            BindingAdapters.setTouchTarget(this.closeLayout, R.id.close);
            this.refreshLayout.setOnRefreshListener(this.mOldlistenerRefreshRefreshListener);

            BindingAdapters.setTextSizeDp(this.emptyText, 14.0F);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.refreshLayout.setRefreshing(viewModelPullToRefreshGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.progressBar.setVisibility(ready8);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.listView.setVisibility(uIInvSpecialViewsViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        LikeListFragment item = this.item;

        if (item != null) {
            // The activity is finished before the transition is set, so the slide-out animation
            // applies to this finish.
            item.requireActivity().finish();
            item.requireActivity().overridePendingTransition(R.anim.animation_no_slide, R.anim.animation_slide_out_to_right);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh() {
        // localize variables for thread safety
        LikeListFragment item = this.item;

        if (item != null) {
            // The view model comes from the fragment, not from this binding's viewModel field. The
            // coroutine runs in that view model's viewModelScope with default start, so it is
            // cancelled when that view model is cleared.
            LikeListViewModel viewModel = item.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> LikeListReloadCoroutineKt.likeListReloadCoroutine(item, viewModel, cont));
        }
    }
}
