/*
 * Binds the follow-users list screen: four observables of the view model drive the two spinners,
 * the swipe indicator, the list's visibility and the error layout's message, and a pull on the
 * swipe layout starts a reload. Setters and observable changes OR bits into mDirtyFlags, and
 * executeBindings takes and clears them under the lock and updates views only where its masks
 * match. The included error layout is invalidated, asked for pending work, given the lifecycle
 * owner and executed together with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.OnRefreshListener;
import app.ui.settings.FollowUsersListFragmentBase;

import com.zensavio.dope_f.ui.viewmodel.setting.FollowUsersListViewModel;
import com.zensavio.paradoxtribe.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * fragment_follow_users_list. Slots: 0 root, 1 swipe refresh, 2 list, 3 top and 4 bottom progress,
 * 5 the included error layout. Dirty bits: 0x1 isFirstPage, 0x2 isRefreshing, 0x4 isLoading9,
 * 0x8 errorMessage, 0x10 fragment, 0x20 viewModel, 0x40 full invalidation.
 */
public final class FollowUsersListFragmentBinding extends FollowUsersBinding implements OnRefreshListener.Listener {
    private static final IncludedLayouts sIncludes;
    static {
        // The include sits inside the root (slot 0) and its binding lands in slot 5 of the six.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_error_layout"}, new int[] {5},
                new int[] {R.layout.include_error_layout});
    }

    @NonNull
    public final ErrorLayoutBinding errorLayout;
    private final OnRefreshListener mCallback;
    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x40 before the first
     * bind.
     */
    private long mDirtyFlags = -1;

    public FollowUsersListFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id table is passed, so mapBindings finds the views by their binding tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private FollowUsersListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order: top progress (3), bottom progress (4),
        // list (2), swipe refresh (1).
        super(bindingComponent, root, (ProgressBar) bindings[3], (ProgressBar) bindings[4],
                (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // The tags that marked these views for mapBindings are cleared once the views are found.
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        this.progressTop.setTag(null);
        this.progressBottom.setTag(null);
        this.errorLayout = (ErrorLayoutBinding) bindings[5];
        setContainedBinding(this.errorLayout);
        // Stores this binding on the root view, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        mCallback = new OnRefreshListener(this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40; the 0x6f mask in executeBindings contains it, so every view is bound on
            // the next pass.
            mDirtyFlags = 0x40L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set or the error layout still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return errorLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 9 carries the fragment and 79 the view model; any other id returns false, so the
        // caller knows it was not taken.
        if (variableId == 9) {
            setFragment((FollowUsersListFragmentBase) variable);
        } else if (variableId == 79) {
            setViewModel((FollowUsersListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable FollowUsersListFragmentBase listener) {
        this.mListener = listener;
        synchronized (this) {
            // No rebind is requested: 0x10 lies outside both masks in executeBindings, as the
            // fragment is read only when a pull fires.
            mDirtyFlags |= 0x10L;
        }
    }

    @Override
    public void setViewModel(@Nullable FollowUsersListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells this binding's property listeners about id 79, then schedules executeBindings.
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) on locals 0 to 3 counts; for example
        // isRefreshing, local 1, sets 1L << 1 = 0x2. Returning true lets ViewDataBinding schedule
        // the rebind.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** A pull reloads from the first page, in the fragment's view scope; no fragment, no reload. */
    @Override
    public void _internalCallbackOnRefresh() {
        FollowUsersListFragmentBase fragment = mListener;
        FollowUsersListViewModel viewModel = mViewModel;
        if (fragment != null && viewModel != null) {
            viewModel.isRefreshing.set(true);
            viewModel.page.set(1);
            // The view lifecycle scope cancels the load when the fragment's view is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> viewModel.loadFollowUsers(continuation));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means changes made during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowUsersListViewModel viewModel = mViewModel;
        boolean firstPage = false;
        boolean refreshing = false;
        boolean loadingMore = false;
        String errorMessage = null;
        // 0x6f covers the four observables, the view model and full invalidation; a fragment-only
        // change (0x10) skips this block.
        if ((dirtyFlags & 0x6fL) != 0) {
            ObservableBoolean isFirstPage = viewModel != null ? viewModel.isFirstPage : null;
            ObservableBoolean isRefreshing = viewModel != null ? viewModel.isRefreshing : null;
            ObservableBoolean isLoadingMore = viewModel != null ? viewModel.isLoading9 : null;
            ObservableField<String> message = viewModel != null ? viewModel.errorMessage : null;
            // Ties each observable to local ids 0 to 3; null unregisters, so a new view model
            // moves the listeners.
            updateRegistration(0, isFirstPage);
            updateRegistration(1, isRefreshing);
            updateRegistration(2, isLoadingMore);
            updateRegistration(3, message);
            firstPage = isFirstPage != null && isFirstPage.get();
            refreshing = isRefreshing != null && isRefreshing.get();
            loadingMore = isLoadingMore != null && isLoadingMore.get();
            errorMessage = message != null ? message.get() : null;
            // The top spinner is the first load's, the bottom one the next page's; a pull shows
            // the swipe indicator instead of either.
            progressTop.setVisibility(loadingMore && firstPage && !refreshing ? View.VISIBLE : View.GONE);
            // Example: loadingMore true, firstPage false and refreshing false show only the bottom
            // spinner; with refreshing true both spinners stay gone.
            progressBottom.setVisibility(loadingMore && !firstPage && !refreshing ? View.VISIBLE : View.GONE);
            swipeRefresh.setRefreshing(refreshing);
            recyclerView.setVisibility(errorMessage != null ? View.INVISIBLE : View.VISIBLE);
            errorLayout.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            swipeRefresh.setOnRefreshListener(mCallback);
        }
        // The included error layout binds after this binding's own views.
        executeBindingsOn(errorLayout);
    }
}
