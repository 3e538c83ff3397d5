/*
 * Binds the news list layout to a NewsViewModel and a NewsListScreen, and rebinds only the views
 * whose inputs changed, using a bitmask. Observable callbacks and the two setters OR bits into
 * dirtyFlags. executeBindings takes a snapshot of that mask, reads and registers the view model's
 * refreshing, keyword, hasMore and bookmarked values, then sets view visibility and the swipe
 * refresh state. A swipe gesture reaches _internalCallbackOnRefresh through the OnRefreshListener,
 * which resets paging state on the view model and starts a load in the screen's view lifecycle
 * scope. The included error layout is invalidated, rebound and given the lifecycle owner together
 * with this binding.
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
import app.news.NewsListScreen
import app.news.NewsStartContinuation
import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

/**
 * Binding for the news list layout. The os array from mapBindings holds: 0 root FrameLayout, 1
 * SwipeRefreshLayout, 2 RecyclerView, 3 and 4 ProgressBars, 5 the included ErrorLayoutBinding.
 */
class NewsBindingImpl2 private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<out Any?>
) : NewsListBinding(
    component,
    view,
    os[3] as android.widget.ProgressBar,
    os[4] as android.widget.ProgressBar,
    os[2] as androidx.recyclerview.widget.RecyclerView,
    os[1] as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
),
        OnRefreshListener.Listener {
    /**
     * Pending-change bits: 1 refreshing, 2 keyword, 4 hasMore, 8 bookmarked, 16 presenter, 32 view
     * model, 64 full rebind. The field starts at -1 and is then replaced by 64 through
     * invalidateAll at the end of init.
     */
    var dirtyFlags = -1L
    /**
     * Built once in init with this binding as its listener. It is attached to refreshLayout only
     * on a pass that has bit 64 set.
     */
    val refreshListener: OnRefreshListener
    val errorLayout: ErrorLayoutBinding

    /**
     * mapBindings walks the inflated tree into six slots and inflates the include at slot 5 as
     * described by includes. The private constructor then casts those slots to their view types.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        mapBindings(component, view, 6, includes, null)
    )

    init {
        // Clears the layout tags mapBindings used to find each view. The root is tagged with this
        // binding, so the binding can be looked up from its view.
        loadingBar.setTag(null)
        progressBar.setTag(null)
        (os[0] as android.widget.FrameLayout).setTag(null)
        errorLayout = os[5] as ErrorLayoutBinding
        // Links errorLayout to this binding, so a rebind requested by errorLayout is routed
        // through the parent.
        setContainedBinding(errorLayout)
        recyclerView.setTag(null)
        refreshLayout.setTag(null)
        setRootTag(view)
        // Must be assigned before invalidateAll schedules the first pass, because that pass
        // attaches this listener to refreshLayout.
        refreshListener = OnRefreshListener(this)
        invalidateAll()
    }

    /**
     * Called when the user swipes to refresh. It does nothing when presenter or its binding's view
     * model is null. Otherwise it resets page and pageSize to 1, marks bookmarked and empties
     * items, and only then launches NewsStartContinuation in the screen's view lifecycle scope,
     * which is cancelled when that view is destroyed.
     */
    override fun _internalCallbackOnRefresh() {
        presenter?.let {
            it.binding.viewModel?.let { viewModel ->
                viewModel.page.set(1)
                viewModel.pageSize.set(1)
                // postValue delivers on the main thread later. Once the value arrives, bit 8
                // triggers a pass that calls setRefreshing(true) and hides both progress bars,
                // since each bar needs bookmarked to be false.
                viewModel.bookmarked.postValue(true)
                viewModel.items.clear()
                it.viewLifecycleOwner.lifecycleScope.launch { NewsStartContinuation(viewModel, it) }
            }
        }
    }

    /**
     * True while any local bit is set or the error layout has its own pending work. The lock is
     * released before errorLayout is asked.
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
            // Assigns instead of ORing. Bit 64 is in every mask tested by executeBindings, so this
            // value alone updates every view and re-attaches the refresh listener.
            dirtyFlags = 64L
        }
        errorLayout.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot number given to the registration calls in executeBindings: 0
     * refreshing, 1 keyword, 2 hasMore, 3 bookmarked. Returning true tells the framework that a
     * rebind is needed.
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
        // Only fieldId 0, a change reported for the whole object, sets bit 1. A change to a single
        // named property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Bit 2 drives only the recycler view's visibility and the error message.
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
     * Bit 4 feeds only loadingBar.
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
     * Bit 8 affects both progress bars and the swipe spinner, so masks 0x69, 0x6c and 0x68 all
     * include it.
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
     * The owner is passed on to errorLayout as well. LiveData registrations such as bookmarked
     * observe only while an owner is set.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        errorLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returns false for an unknown id, so the caller can tell that the variable does not belong to
     * this layout. The accepted ids are the same ones the setters pass to notifyPropertyChanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> setPresenter(variable as NewsListScreen?)
            79 -> setViewModel(variable as NewsViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Bit 16 appears in none of the masks in executeBindings, so this setter only schedules a
     * pass. presenter is read when the swipe happens.
     */
    override fun setPresenter(presenter: NewsListScreen?) {
        this.mPresenter = presenter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Bit 32 is in every view mask, so a new view model causes all four observables to be re-read
     * and re-registered.
     */
    override fun setViewModel(viewModel: NewsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32
        }
        notifyPropertyChanged(79)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copies and clears the mask under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var viewModel = this.viewModel
        var viewModelRefreshingGet = false
        var viewModelKeywordGet: String? = null
        var viewModelKeywordGetGetJavaLangObjectNull = false
        var RecyclerViewVISIBLERecyclerViewINVISIBLE = 0
        var viewModelHasMoreGet = false
        var viewModelBookmarkedGet: Boolean? = null
        var LoadingBarVISIBLELoadingBarINVISIBLE = 0
        var viewModelBookmarkedGetBoolean0 = false
        var ProgressBarVISIBLEProgressBarINVISIBLE = 0

        // The branch bits ORed in below live only in this local copy. Of these, 0x100 and 0x4000
        // gate the second bookmarked read.
        if (dirtyFlags and 0x6fL != 0L) {
            // 0x69 covers refreshing, bookmarked, view model and full rebind, which are the inputs
            // of progressBar.
            if (dirtyFlags and 0x69L != 0L) {
                // Registering slot 0 keeps refreshing observed, so onFieldChange can set bit 1. A
                // null view model yields false.
                updateRegistration(0, viewModel?.refreshing)
                viewModelRefreshingGet = viewModel?.refreshing?.get() ?: false
                if (dirtyFlags and 0x69L != 0L) {
                    if (viewModelRefreshingGet) {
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
                // A null keyword makes recyclerView VISIBLE. Any non-null keyword, even an empty
                // one, hides it and is passed on as the error message.
                RecyclerViewVISIBLERecyclerViewINVISIBLE = (if (viewModelKeywordGetGetJavaLangObjectNull) View.VISIBLE else View.INVISIBLE)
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
                // safeUnbox turns a null bookmarked value into false, and that false is later
                // given to setRefreshing.
                viewModelBookmarkedGetBoolean0 = ViewDataBinding.safeUnbox(viewModelBookmarkedGet)
            }
        }
        // 0x100 / 0x4000 are set above when hasMore / refreshing is true
        var notViewModelBookmarkedGet = false
        // bookmarked is read again only when hasMore or refreshing is true. Otherwise
        // notViewModelBookmarkedGet stays false and both bars end up INVISIBLE. Example:
        // refreshing true, hasMore false, bookmarked false sets 0x4000, so
        // notViewModelBookmarkedGet becomes true.
        if (dirtyFlags and 0x4100L != 0L) {
            updateLiveDataRegistration(3, viewModel?.bookmarked)
            viewModelBookmarkedGet = viewModel?.bookmarked?.value
            viewModelBookmarkedGetBoolean0 = ViewDataBinding.safeUnbox(viewModelBookmarkedGet)
            notViewModelBookmarkedGet = !viewModelBookmarkedGetBoolean0
        }
        var viewModelHasMoreGetBooleanTrue = false
        if (dirtyFlags and 0x6cL != 0L) {
            // loadingBar shows only when hasMore is true and bookmarked is false. This block must
            // run before the 0x69 block, which overwrites notViewModelBookmarkedGet when
            // refreshing is false.
            viewModelHasMoreGetBooleanTrue = if (viewModelHasMoreGet) notViewModelBookmarkedGet else false
            if (dirtyFlags and 0x6cL != 0L) {
                if (viewModelHasMoreGetBooleanTrue) {
                    dirtyFlags = dirtyFlags or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
            }
            LoadingBarVISIBLELoadingBarINVISIBLE = (if (viewModelHasMoreGetBooleanTrue) View.VISIBLE else View.INVISIBLE)
        }
        if (dirtyFlags and 0x69L != 0L) {
            // progressBar shows only when refreshing is true and bookmarked is false. In the
            // example above, progressBar turns VISIBLE while loadingBar stays INVISIBLE because
            // hasMore is false.
            if (!viewModelRefreshingGet) {
                notViewModelBookmarkedGet = false
            }
            if (dirtyFlags and 0x69L != 0L) {
                if (notViewModelBookmarkedGet) {
                    dirtyFlags = dirtyFlags or 0x10000L
                } else {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
            }
            ProgressBarVISIBLEProgressBarINVISIBLE = (if (notViewModelBookmarkedGet) View.VISIBLE else View.INVISIBLE)
        }
        // Each view is written only when one of its inputs changed. A keyword-only change (bit 2)
        // touches just errorLayout and recyclerView.
        if (dirtyFlags and 0x6cL != 0L) {
            loadingBar.visibility = LoadingBarVISIBLELoadingBarINVISIBLE
        }
        if (dirtyFlags and 0x69L != 0L) {
            progressBar.visibility = ProgressBarVISIBLEProgressBarINVISIBLE
        }
        if (dirtyFlags and 0x62L != 0L) {
            errorLayout.setErrorMessage(viewModelKeywordGet)
            recyclerView.visibility = RecyclerViewVISIBLERecyclerViewINVISIBLE
        }
        if (dirtyFlags and 0x40L != 0L) {
            refreshLayout.setOnRefreshListener(refreshListener)
        }
        if (dirtyFlags and 0x68L != 0L) {
            refreshLayout.setRefreshing(viewModelBookmarkedGetBoolean0)
        }
        // Runs the included layout's own pending bindings, including the message set above.
        executeBindingsOn(errorLayout)
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts

        init {
            // Six slots, matching mapBindings. The include_error_layout include sits under the
            // root at index 0, and its binding goes in slot 5.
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
