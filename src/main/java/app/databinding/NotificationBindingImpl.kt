/*
 * Binds the notification history layout to a NotificationHistoryViewModel and a
 * NotificationHistoryBaseFragment held as adapter. Changes are tracked as bits in dirtyFlags and
 * applied selectively. Registered observables and the setters mark bits. executeBindings reads
 * isLoading, keyword, hasMore and bookmarked to decide which of listView, loadingProgress,
 * emptyProgress and the swipe spinner to show. A swipe calls _internalCallbackOnRefresh, which
 * resets the view model and launches historyLoadCoroutine in the fragment's view lifecycle scope.
 * The included error layout shares invalidation, lifecycle owner and the binding pass.
 */
package app.databinding

import app.callback.OnRefreshListener
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.zensavio.dope_f.ui.viewmodel.notification.NotificationHistoryViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch
import notification.history.historyLoadCoroutine
import notification.history.NotificationHistoryBaseFragment

/**
 * Binding for the notification history layout. The os array from mapBindings holds: 0 root
 * FrameLayout, 1 SwipeRefreshLayout, 2 RecyclerView, 3 and 4 ProgressBars, 5 the included
 * ErrorLayoutBinding.
 */
class NotificationBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<out Any?>
) : NotificationHistoryBaseBinding(
    component,
    view,
    os[3] as android.widget.ProgressBar,
    os[4] as android.widget.ProgressBar,
    os[2] as androidx.recyclerview.widget.RecyclerView,
    os[1] as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
),
        OnRefreshListener.Listener {
    /**
     * Bits: 1 slot-0 observable, 2 keyword, 4 hasMore, 8 bookmarked, 16 adapter, 32 view model, 64
     * full rebind. The initial -1 is replaced by 64 when init calls invalidateAll.
     */
    var dirtyFlags = -1L
    /**
     * The listener forwards swipe gestures to this binding and is attached to swipeRefresh only
     * when bit 64 is set.
     */
    val refreshListener: OnRefreshListener
    val errorLayout: ErrorLayoutBinding

    /**
     * mapBindings fills six slots from the inflated view, and slot 5 becomes the included error
     * layout's binding.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        mapBindings(component, view, 6, includes, null)
    )

    init {
        // Removes the tags that were used only to locate these views, then stores this binding on
        // the root view so it can be found from that view.
        loadingProgress.setTag(null)
        emptyProgress.setTag(null)
        (os[0] as android.widget.FrameLayout).setTag(null)
        errorLayout = os[5] as ErrorLayoutBinding
        // Makes errorLayout a child binding, so its rebind requests go through this binding.
        setContainedBinding(errorLayout)
        listView.setTag(null)
        swipeRefresh.setTag(null)
        setRootTag(view)
        // The val has to be assigned in init, before the first scheduled pass hands it to
        // swipeRefresh.
        refreshListener = OnRefreshListener(this)
        invalidateAll()
    }

    /**
     * The swipe callback. It stops silently if adapter or the view model of its binding is null.
     * Otherwise it sets page to 1, clears refreshing, posts true to bookmarked and empties items
     * before historyLoadCoroutine starts. The coroutine is tied to the fragment's view lifecycle,
     * so it is cancelled when the view is destroyed.
     */
    override fun _internalCallbackOnRefresh() {
        adapter?.let {
            it.binding.viewModel?.let { viewModel ->
                viewModel.page.set(1)
                viewModel.refreshing.set(false)
                // When the posted true reaches this binding, bit 8 causes
                // swipeRefresh.setRefreshing(true) and turns both progress bars INVISIBLE.
                viewModel.bookmarked.postValue(true)
                viewModel.items.clear()
                it.viewLifecycleOwner.lifecycleScope.launch { historyLoadCoroutine(viewModel) }
            }
        }
    }

    /**
     * Checks the local mask under the lock, then asks errorLayout. Either one being pending makes
     * the result true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the whole mask with 64. Every view-writing mask includes 0x40, so one full
            // pass rewrites all views.
            dirtyFlags = 64L
        }
        errorLayout.invalidateAll()
        requestRebind()
    }

    /**
     * The slot numbers match those used in executeBindings: 0 isLoading, 1 keyword, 2 hasMore, 3
     * bookmarked. A true result asks the framework to rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelRefreshing(`object` as androidx.databinding.ObservableBoolean?, fieldId)
            1 -> return onChangeViewModelKeyword(`object` as androidx.databinding.ObservableField<String?>?, fieldId)
            2 -> return onChangeViewModelHasMore(`object` as androidx.databinding.ObservableBoolean?, fieldId)
            3 -> return onChangeViewModelBookmarked(`object` as androidx.lifecycle.MutableLiveData<Boolean?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelRefreshing(viewModelRefreshing: ObservableBoolean?, fieldId: Int): Boolean {
        // fieldId 0 means the whole observable changed, and only that case sets a bit. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Bit 2 affects listView visibility and the error message only.
     */
    private fun onChangeViewModelKeyword(viewModelKeyword: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }

    /**
     * Bit 4 affects only loadingProgress.
     */
    private fun onChangeViewModelHasMore(viewModelHasMore: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            return true
        }
        return false
    }

    /**
     * Bit 8 is part of masks 0x69, 0x6c and 0x68, so a bookmarked change can update emptyProgress,
     * loadingProgress and the spinner.
     */
    private fun onChangeViewModelBookmarked(viewModelBookmarked: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
            }
            return true
        }
        return false
    }

    /**
     * Forwards the owner to errorLayout as well. LiveData such as bookmarked is observed only
     * while an owner is present.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        errorLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * An unknown id returns false. Each accepted id is the same value its setter passes to
     * notifyPropertyChanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> setAdapter(variable as NotificationHistoryBaseFragment?)
            79 -> setViewModel(variable as NotificationHistoryViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Bit 16 is tested by no mask in executeBindings, so this setter only requests a pass. adapter
     * is read when the swipe happens.
     */
    override fun setAdapter(adapter: NotificationHistoryBaseFragment?) {
        this.adapter = adapter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Bit 32 lies in every view mask, so setting a view model re-registers all four observables
     * and rewrites every view.
     */
    override fun setViewModel(viewModel: NotificationHistoryViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32
        }
        notifyPropertyChanged(79)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The mask is taken and zeroed atomically. A change during the pass sets new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var viewModel = this.viewModel
        var viewModelIsLoadingGet = false
        var viewModelKeywordGet: String? = null
        var viewModelKeywordGetGetJavaLangObjectNull = false
        var RecyclerViewVISIBLEListViewINVISIBLE = 0
        var viewModelHasMoreGet = false
        var viewModelBookmarkedGet: Boolean? = null
        var LoadingBarVISIBLELoadingProgressINVISIBLE = 0
        var viewModelBookmarkedGetBoolean0 = false
        var ProgressBarVISIBLEEmptyProgressINVISIBLE = 0

        // Bits OR'ed below change only this local copy. 0x100 (hasMore true) and 0x4000 (isLoading
        // true) decide whether bookmarked is read a second time.
        if (dirtyFlags and 0x6fL != 0L) {
            if (dirtyFlags and 0x69L != 0L) {
                // Slot 0 is registered with isLoading. A null view model or a null isLoading reads
                // as false.
                updateRegistration(0, viewModel?.isLoading)
                viewModelIsLoadingGet = viewModel?.isLoading?.get() ?: false
                if (dirtyFlags and 0x69L != 0L) {
                    if (viewModelIsLoadingGet) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                }
            }
            if (dirtyFlags and 0x62L != 0L) {
                updateRegistration(1, viewModel?.keyword)
                viewModelKeywordGet = viewModel?.keyword?.get()
                viewModelKeywordGetGetJavaLangObjectNull = viewModelKeywordGet == null
                if (dirtyFlags and 0x62L != 0L) {
                    if (viewModelKeywordGetGetJavaLangObjectNull) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }
                // listView is VISIBLE only when keyword is null. A non-null keyword hides it and
                // is handed to errorLayout.
                RecyclerViewVISIBLEListViewINVISIBLE = (if (viewModelKeywordGetGetJavaLangObjectNull) View.VISIBLE else View.INVISIBLE)
            }
            if (dirtyFlags and 0x6cL != 0L) {
                updateRegistration(2, viewModel?.hasMore)
                viewModelHasMoreGet = viewModel?.hasMore?.get() ?: false
                if (dirtyFlags and 0x6cL != 0L) {
                    if (viewModelHasMoreGet) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
            }
            if (dirtyFlags and 0x68L != 0L) {
                updateLiveDataRegistration(3, viewModel?.bookmarked)
                viewModelBookmarkedGet = viewModel?.bookmarked?.value
                // A null bookmarked value unboxes to false, so the spinner is turned off.
                viewModelBookmarkedGetBoolean0 = ViewDataBinding.safeUnbox(viewModelBookmarkedGet)
            }
        }
        // 0x100 / 0x4000 are set above when hasMore / isLoading is true
        var notViewModelBookmarkedGet = false
        // Runs only when hasMore or isLoading is true. Example: hasMore true, isLoading false,
        // bookmarked null sets 0x100, and safeUnbox gives false, so notViewModelBookmarkedGet
        // becomes true.
        if (dirtyFlags and 0x4100L != 0L) {
            updateLiveDataRegistration(3, viewModel?.bookmarked)
            viewModelBookmarkedGet = viewModel?.bookmarked?.value
            viewModelBookmarkedGetBoolean0 = ViewDataBinding.safeUnbox(viewModelBookmarkedGet)
            notViewModelBookmarkedGet = !viewModelBookmarkedGetBoolean0
        }
        var viewModelHasMoreGetBooleanTrue = false
        if (dirtyFlags and 0x6cL != 0L) {
            // loadingProgress needs hasMore true and bookmarked false. In the example above it
            // becomes VISIBLE. This block has to come before the next one, which resets
            // notViewModelBookmarkedGet.
            viewModelHasMoreGetBooleanTrue = if (viewModelHasMoreGet) notViewModelBookmarkedGet else false
            if (dirtyFlags and 0x6cL != 0L) {
                if (viewModelHasMoreGetBooleanTrue) {
                    dirtyFlags = dirtyFlags or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
            }
            LoadingBarVISIBLELoadingProgressINVISIBLE = (if (viewModelHasMoreGetBooleanTrue) View.VISIBLE else View.INVISIBLE)
        }
        if (dirtyFlags and 0x69L != 0L) {
            // emptyProgress needs isLoading true as well. In the example, isLoading is false, so
            // the flag is reset and emptyProgress is INVISIBLE while loadingProgress stays
            // VISIBLE.
            if (!viewModelIsLoadingGet) {
                notViewModelBookmarkedGet = false
            }
            if (dirtyFlags and 0x69L != 0L) {
                if (notViewModelBookmarkedGet) {
                    dirtyFlags = dirtyFlags or 0x10000L
                } else {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
            }
            ProgressBarVISIBLEEmptyProgressINVISIBLE = (if (notViewModelBookmarkedGet) View.VISIBLE else View.INVISIBLE)
        }
        // Views are written only when their mask matches. A hasMore-only change (bit 4) updates
        // loadingProgress and leaves the others untouched.
        if (dirtyFlags and 0x6cL != 0L) {
            loadingProgress.visibility = LoadingBarVISIBLELoadingProgressINVISIBLE
        }
        if (dirtyFlags and 0x69L != 0L) {
            emptyProgress.visibility = ProgressBarVISIBLEEmptyProgressINVISIBLE
        }
        if (dirtyFlags and 0x62L != 0L) {
            errorLayout.setErrorMessage(viewModelKeywordGet)
            listView.visibility = RecyclerViewVISIBLEListViewINVISIBLE
        }
        if (dirtyFlags and 0x40L != 0L) {
            swipeRefresh.setOnRefreshListener(refreshListener)
        }
        if (dirtyFlags and 0x68L != 0L) {
            swipeRefresh.setRefreshing(viewModelBookmarkedGetBoolean0)
        }
        // Lets the included layout apply its own pending changes, including the message just set.
        executeBindingsOn(errorLayout)
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts

        init {
            // Describes one include under the root, index 0, whose binding is placed in slot 5 of
            // the six mapBindings fills.
            includes = ViewDataBinding.IncludedLayouts(6)
            includes.setIncludes(
                0,
                arrayOf(
                    "include_error_layout"
                ),
                intArrayOf(5),
                intArrayOf(R.layout.include_error_layout)
            )
        }
    }
}
