/*
 * Binds a point-history layout to a PointHistoryViewModel. The view model's paging, loading and
 * error-message observables and its refresh LiveData decide what the two progress bars, the list,
 * the error content and the swipe-refresh spinner show. Setters and change callbacks only OR bits
 * into dirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits and re-reads only the marked sources, re-registering them in slots 0 to 4, which
 * onFieldChange maps back to bits. In this code the fragment stored as adapter is read only by the
 * refresh callback, which launches a ClearHistoryTask.
 */
package app.databinding

import app.callback.OnRefreshListener
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.point.handlers.BasePointHistoryFragment
import app.point.handlers.ClearHistoryTask
import com.zensavio.dope_f.ui.viewmodel.point.PointHistoryViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

/**
 * The primary constructor receives the seven views mapped from the layout. Slots 2 to 5 go to the
 * base class, while slot 0 (root frame), slot 1 (content layout) and slot 6 (included error
 * binding) are handled in init.
 */
class PointHistoryBinding2 private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : PointHistoryBinding(component, view, os[4] as ProgressBar?, os[5] as ProgressBar?, os[3] as RecyclerView?, os[2] as SwipeRefreshLayout?), OnRefreshListener.Listener {

    /**
     * Pending-update bits: 0x1 paging, 0x2 error message, 0x4 loading, 0x8 and 0x10 the refresh
     * LiveData in its two registrations, 0x20 adapter, 0x40 view model, 0x80 full rebind. Higher
     * bits are set only on the local copy inside executeBindings.
     */
    var dirtyFlags : Long = 0

    val contentLayout: RelativeLayout;
    val refreshListener: OnRefreshListener;
    /**
     * Binding of the included error layout from slot 6; lifecycle owner, invalidation, pending
     * checks and execution are all forwarded to it.
     */
    val errorBinding : ErrorLayoutBinding;



    /**
     * Maps the seven tagged views, plus the error layout include described by sIncludes, into the
     * array handed to the primary constructor.
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, null)) {
    }

    init {
        // Overwritten by invalidateAll at the end of init, which sets the flags to exactly 0x80.
        this.dirtyFlags = -1L
        loadingBar.setTag(null)
        pagingBar.setTag(null)
        (os[0] as FrameLayout).setTag(null)
        val t_contentLayout = os[1] as RelativeLayout;
        contentLayout = t_contentLayout;
        contentLayout.setTag(null);
        errorBinding = os[6] as ErrorLayoutBinding;
        setContainedBinding(errorBinding);
        recyclerView.setTag(null)
        refreshLayout.setTag(null)
        setRootTag(view)
        // Built with this binding as its Listener, whose _internalCallbackOnRefresh is overridden
        // below; it is attached to refreshLayout in executeBindings.
        refreshListener = OnRefreshListener(this);
        // Sets the full-rebind bit so the first executeBindings reads every source and attaches
        // the refresh listener.
        invalidateAll()
    }



    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData bindings inside the included error layout observe with the same
        // owner.
        errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With an adapter fragment set, this starts a ClearHistoryTask in that fragment's view
     * lifecycle scope, so the task is cancelled when the fragment's view is destroyed. With no
     * adapter, a refresh does nothing here.
     */
    override fun _internalCallbackOnRefresh() {
        val adapter = this.adapter;
        if(adapter!=null) {
            val lifecycleScope = adapter.viewLifecycleOwner.lifecycleScope;
            val task = ClearHistoryTask(adapter);
            lifecycleScope.launch { task.execute() };
        }
    }



    override fun executeBindings() {
        var dirtyFlags = 0L;
        // The pending bits are taken and cleared under the lock, so changes arriving during this
        // pass set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var pagingBarVisibility = View.INVISIBLE;
        var viewModelIsPaging = false;
        var viewModelErrorMessage: String? = null;
        var contentLayoutVisibility = 0;
        var viewModelIsLoading = false;
        var viewModelIsRefreshing = false;
        var recyclerViewVisibility = 0;
        // 0xDF covers every source bit except the adapter bit 0x20, so setting only the adapter
        // reads nothing. Bits 0x40 and 0x80 appear in each mask, so a new view model or a full
        // rebind re-reads every field.
        if (dirtyFlags and 0xDFL != 0L) {
            if (dirtyFlags and 0xD1L != 0L) {
                val viewModelIsPagingField = viewModel?.isPaging
                // Slot 0 matches the onFieldChange case for isPaging; registering here also moves
                // the listener to the new observable when the view model changes.
                updateRegistration(0, viewModelIsPagingField)
                viewModelIsPaging = viewModelIsPagingField?.get() ?: false
                if (dirtyFlags and 0xD1L != 0L) {
                    if (viewModelIsPaging) {
                        // 0x20000 records that paging is true and is tested later to decide
                        // whether the refresh LiveData must be read.
                        dirtyFlags = dirtyFlags or 0x20000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                }
            }
            if (dirtyFlags and 0xC2L != 0L) {
                val viewModelErrorMessageField = viewModel?.errorMessage
                updateRegistration(1, viewModelErrorMessageField)
                viewModelErrorMessage = viewModelErrorMessageField?.get()
                val hasErrorMessage = viewModelErrorMessage != null
                val noErrorMessage = viewModelErrorMessage == null
                if (dirtyFlags and 0xC2L != 0L) {
                    if (hasErrorMessage) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                }

                if (dirtyFlags and 0xC2L != 0L) {
                    if (noErrorMessage) {
                        dirtyFlags = dirtyFlags or 0x8000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                }


                // Example: an errorMessage of "x" makes contentLayout VISIBLE and recyclerView
                // INVISIBLE; null gives the reverse. The error include inside contentLayout and
                // the list are therefore never visible together.
                contentLayoutVisibility = if (hasErrorMessage) View.VISIBLE else View.INVISIBLE
                recyclerViewVisibility = if (noErrorMessage) View.VISIBLE else View.INVISIBLE
            }
            if (dirtyFlags and 0xD4L != 0L) {
                val viewModelIsLoadingField = viewModel?.isLoading
                updateRegistration(2, viewModelIsLoadingField)
                viewModelIsLoading = viewModelIsLoadingField?.get() ?: false
                if (dirtyFlags and 0xD4L != 0L) {
                    if (viewModelIsLoading) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
            }
            if (dirtyFlags and 0xC8L != 0L) {
                val viewModelIsRefreshingData = viewModel?.refreshLiveData
                updateLiveDataRegistration(3, viewModelIsRefreshingData)
                // safeUnbox turns a missing view model, missing LiveData or null value into false.
                viewModelIsRefreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshingData?.value)
            }
        }
        var notRefreshing = false;
        // The refresh state is read only when paging (0x20000) or loading (0x200) was found true;
        // otherwise notRefreshing stays false.
        if (dirtyFlags and 0x20200L != 0L) {
            val viewModelIsRefreshingData = viewModel?.refreshLiveData
            // This is the same LiveData as slot 3, registered under slot 4. A change to it sets
            // 0x10, which is in the paging and loading masks, so both bars update when refreshing
            // toggles.
            updateLiveDataRegistration(4, viewModelIsRefreshingData)
            notRefreshing = !ViewDataBinding.safeUnbox(viewModelIsRefreshingData?.value)
        }
        var loadingBarVisibility = 0;
        if (dirtyFlags and 0xD4L != 0L) {
            // The loading bar shows only while loading and not pull-refreshing
            val showLoadingBar = if (viewModelIsLoading) notRefreshing else false
            if (dirtyFlags and 0xD4L != 0L) {
                if (showLoadingBar) {
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }
            // Example: loading true with a refresh value of false gives VISIBLE; loading true
            // while refreshing is true gives INVISIBLE, leaving only the swipe spinner.
            loadingBarVisibility = if (showLoadingBar) View.VISIBLE else View.INVISIBLE
        }
        if (dirtyFlags and 0xD1L != 0L) {
            // This must stay after the loading-bar step, which has already used notRefreshing.
            // From here on the variable means "paging and not refreshing".
            if (!viewModelIsPaging) {
                notRefreshing = false
            }
            if (dirtyFlags and 0xD1L != 0L) {
                if (notRefreshing) {
                    dirtyFlags = dirtyFlags or 0x80000L
                } else {
                    dirtyFlags = dirtyFlags or 0x40000L
                }
            }
            if (notRefreshing) {
                // Example: paging true and not refreshing shows the paging bar; any other
                // combination keeps the INVISIBLE default.
                pagingBarVisibility = View.VISIBLE
            }
        } else {
            pagingBarVisibility = View.VISIBLE
        }
        if (dirtyFlags and 0xD4L != 0L) {
            loadingBar.setVisibility(loadingBarVisibility)
        }
        if (dirtyFlags and 0xD1L != 0L) {
            pagingBar.setVisibility(pagingBarVisibility)
        }
        if (dirtyFlags and 0xC2L != 0L) {
            contentLayout.setVisibility(contentLayoutVisibility)
            // The message, null included, is handed to the included layout's variable in the same
            // pass that toggles the two containers.
            errorBinding.setErrorMessage(viewModelErrorMessage)
            recyclerView.setVisibility(recyclerViewVisibility)
        }
        if (dirtyFlags and 0x80L != 0L) {
            // 0x80 is set only by invalidateAll, so the listener is attached on the first pass and
            // after each full rebind.
            refreshLayout.setOnRefreshListener(refreshListener)
        }
        if (dirtyFlags and 0xC8L != 0L) {
            refreshLayout.setRefreshing(viewModelIsRefreshing)
        }
        // Runs the included binding's own pending updates as part of this pass.
        ViewDataBinding.executeBindingsOn(errorBinding)
    }

    /**
     * Also reports pending work when only the included error binding has dirty state.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (errorBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll(): Unit {
        synchronized(this) {
            // This assigns rather than ORs, so bits already pending are replaced; that suffices
            // because 0x80 is in every mask.
            dirtyFlags = 0x80L
        }
        errorBinding.invalidateAll()

        requestRebind()
    }

    /**
     * Returns false for ids this layout does not declare, telling the caller the variable was not
     * applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> {
                setAdapter(variable as BasePointHistoryFragment?)
            }
            79 -> {
                setViewModel(variable as PointHistoryViewModel?)
            }
            else -> {
                return false;
            }
        }
        return true;
    }

    /**
     * localFieldId is the slot number passed to updateRegistration or updateLiveDataRegistration
     * in executeBindings. Returning true asks the framework to rebind.
     */
    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsPaging(variable as ObservableBoolean?, fieldId)
            }
            1 -> {
                return onChangeViewModelErrorMessage(variable as ObservableField<String>?, fieldId)
            }
            2 -> {
                return onChangeViewModelIsLoading(variable as ObservableBoolean?, fieldId)
            }
            3 -> {
                return onChangeViewModelIsRefreshing(variable as MutableLiveData<Boolean>?, fieldId)
            }
            4 -> {
                return onChangeViewModelNotRefreshing(variable as MutableLiveData<Boolean>?, fieldId)
            }
            else -> { return false }
        }
    }

    // Field id 0 stands for a change of the whole observable
    private fun onChangeViewModelIsPaging(viewModelIsPaging: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelErrorMessage(viewModelErrorMessage: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsLoading(viewModelIsLoading: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsRefreshing(viewModelIsRefreshing: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slots 3 and 4 watch the same LiveData, so one value change sets both 0x8 and 0x10.
     */
    private fun onChangeViewModelNotRefreshing(viewModelIsRefreshing: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }


    /**
     * The adapter bit 0x20 lies outside every mask in executeBindings, so this only stores the
     * fragment for the refresh callback.
     */
    override fun setAdapter(adapter: BasePointHistoryFragment?) {
        this.adapter = adapter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }
    /**
     * 0x40 is in every mask, so the next pass re-reads and re-registers all view-model sources.
     */
    override fun setViewModel(viewModel: PointHistoryViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(79)
        super.requestRebind()
    }


    companion object {
        /**
         * Declares that view slot 1, the content layout, holds an include of include_error_layout
         * whose binding is placed in slot 6.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(7).apply {
                setIncludes(1,
                    arrayOf("include_error_layout"),
                    intArrayOf(6),
                    intArrayOf(R.layout.include_error_layout))
            }
    }
}
