/*
 * Binds the blocked-users list screen: a swipe-to-refresh list, two progress spinners and an
 * included error layout, driven by four observable flags of BlockUserViewModel plus a fragment
 * variable that only the refresh callback uses. Setters and observable callbacks OR bits into
 * mDirtyFlags under the binding's lock and request a rebind. executeBindings then takes a snapshot
 * of those bits, clears them and updates only the views whose masks the bits touch. Observables
 * reach the binding through updateRegistration slots 0 to 3, which onFieldChange turns back into
 * bits 0x1 to 0x8, and a swipe calls _internalCallbackOnRefresh through refreshListener.
 */
package app.databinding

import app.callback.OnRefreshListener
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.settings.BlockUsersListLayoutFragment
import app.ui.settings.blockUserResetCoroutine
import com.zensavio.dope_f.ui.viewmodel.setting.BlockUserViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

/**
 * The mapped array has six slots: 0 is the root FrameLayout, 1 the SwipeRefreshLayout, 2 the
 * RecyclerView, 3 and 4 the two ProgressBars, and 5 the included error layout binding. The casts
 * fail at once if the inflated layout holds other view types in those slots.
 */
class BlockUserBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    BlockUserListBinding(
        bindingComponent,
        root,
        bindings[3] as ProgressBar,
        bindings[4] as ProgressBar,
        bindings[2] as RecyclerView,
        bindings[1] as SwipeRefreshLayout
    ),
    OnRefreshListener.Listener {

    /**
     * mapBindings walks the root view and fills the six slots, using sIncludes to put the error
     * layout's own binding into slot 5.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null))

    companion object {
        // Declares one include under the root view (slot 0): include_error_layout, whose binding
        // lands in slot 5.
        private val sIncludes: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(6).apply {
                setIncludes(
                    0,
                    arrayOf("include_error_layout"),
                    intArrayOf(5),
                    intArrayOf(R.layout.include_error_layout)
                )
            }

    }

    // Bit set of the bindings that still have to be evaluated
    var mDirtyFlags: Long = -0x1

    /**
     * The included binding is flushed at the end of each executeBindings pass and shares this
     * binding's invalidation, pending check and lifecycle owner.
     */
    val errorLayout: ErrorLayoutBinding

    /**
     * A single listener instance, attached to the SwipeRefreshLayout on a full bind, that forwards
     * swipes to _internalCallbackOnRefresh.
     */
    val refreshListener: OnRefreshListener

    /**
     * Clears the tags that mapBindings used to find each view and registers the included binding
     * as a child. invalidateAll then replaces the all-ones starting value of mDirtyFlags with the
     * full-invalidation bit 0x40 and schedules the first bind.
     */
    init {
        loadingProgress.setTag(null)
        emptyProgress.setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        errorLayout = bindings[5] as ErrorLayoutBinding
        setContainedBinding(errorLayout)
        listView.setTag(null)
        swipeRefresh.setTag(null)
        setRootTag(root)
        refreshListener = OnRefreshListener(this)
        invalidateAll()
    }

    /**
     * Stores the fragment that the refresh callback reads when a swipe happens; while it is null,
     * swipes do nothing.
     */
    override fun setAdapter(value: BlockUsersListLayoutFragment?) {
            this.adapter = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            notifyPropertyChanged(9)
            super.requestRebind()
        }
    /**
     * Bit 0x20 is in every view mask, so a new view model makes the next pass read all four
     * observables again and move the listener registrations to the new instances.
     */
    override fun setViewModel(value: BlockUserViewModel?) {
            this.viewModel = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(79)
            super.requestRebind()
        }

    /**
     * The fragment is read at swipe time, not at bind time. The reset runs in the fragment's view
     * lifecycle scope, so it is cancelled when that view's lifecycle is destroyed.
     */
    override fun _internalCallbackOnRefresh() {
        val fragment = adapter
        if (fragment != null) {
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            viewLifecycleOwner.lifecycleScope.launch {
                fragment.blockUserResetCoroutine()
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Taking the snapshot and clearing the flags under one lock means a change that arrives
        // during the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var isRefreshingGetValue: Boolean? = null
        var viewModelIsRefreshing: ObservableBoolean? = null
        var isEmptyGetObservableBooleanValue: Boolean
        var errorMessageGetObservableFieldValue: String?
        var errorMessageVisibilityView: Int
        var isLoadingGetObservableBooleanValue: Boolean
        var isRefreshingUnboxed: Boolean
        // 0x6f covers isEmpty 0x1, errorMessage 0x2, isLoading 0x4, isRefreshing 0x8, viewModel
        // 0x20 and full invalidation 0x40. The adapter bit 0x10 is in no mask, and
        // _internalCallbackOnRefresh reads adapter when it is called.
        if ((dirtyFlags and 0x6fL) != 0L) {
            // The isEmpty result adds an extra bit, 16384 when true, which the 0x4100 test further
            // down uses to decide whether the refreshing state is needed.
            val emptyFlags = dirtyFlags and 0x69L
            if (emptyFlags != 0L) {
                val viewModelIsEmpty: ObservableBoolean? = viewModel?.isEmpty
                // Slot 0 routes change callbacks from isEmpty to onFieldChange with local id 0; a
                // missing view model reads as false.
                updateRegistration(0, viewModelIsEmpty)
                isEmptyGetObservableBooleanValue = viewModelIsEmpty?.get() ?: false
                if (emptyFlags != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (isEmptyGetObservableBooleanValue) 16384L else 8192L
                }
            } else {
                isEmptyGetObservableBooleanValue = false
            }
            val errorMessageFlags = dirtyFlags and 0x62L
            if (errorMessageFlags != 0L) {
                val viewModelErrorMessage: ObservableField<String?>? = viewModel?.message
                // Slot 1 watches the message field; its null or non-null state decides the list's
                // visibility.
                updateRegistration(1, viewModelErrorMessage)
                errorMessageGetObservableFieldValue = viewModelErrorMessage?.get()
                val errorMessageIsNull = errorMessageGetObservableFieldValue == null
                if (errorMessageFlags != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (errorMessageIsNull) 4096L else 2048L
                }
                // The list is hidden while an error message is shown
                errorMessageVisibilityView =
                    if (!errorMessageIsNull) View.INVISIBLE else View.VISIBLE
            } else {
                errorMessageGetObservableFieldValue = null
                errorMessageVisibilityView = View.VISIBLE
            }
            // The isLoading result adds 256 when true, the other half of the 0x4100 test.
            val loadingFlags = dirtyFlags and 0x6cL
            if (loadingFlags != 0L) {
                val viewModelIsLoading: ObservableBoolean? = viewModel?.isLoading
                updateRegistration(2, viewModelIsLoading)
                isLoadingGetObservableBooleanValue = viewModelIsLoading?.get() ?: false
                if (loadingFlags != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (isLoadingGetObservableBooleanValue) 256L else 128L
                }
            } else {
                isLoadingGetObservableBooleanValue = false
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                viewModelIsRefreshing = viewModel?.isRefreshing
                // Slot 3 watches isRefreshing, which drives the swipe indicator directly and also
                // decides both spinners.
                updateRegistration(3, viewModelIsRefreshing)
                if (viewModelIsRefreshing != null) {
                    isRefreshingGetValue = viewModelIsRefreshing.get()
                }
                // safeUnbox turns a missing view model into false.
                isRefreshingUnboxed = ViewDataBinding.safeUnbox(isRefreshingGetValue)
            } else {
                isRefreshingGetValue = null
                isRefreshingUnboxed = false
            }
        } else {
            isRefreshingGetValue = null
            errorMessageGetObservableFieldValue = null
            errorMessageVisibilityView = View.VISIBLE
            isLoadingGetObservableBooleanValue = false
            isRefreshingUnboxed = false
            isEmptyGetObservableBooleanValue = false
        }
        // The refreshing state is only needed when loading or empty is set
        var notRefreshing: Boolean
        // This block must come after the isEmpty and isLoading blocks because it tests the bits
        // they added. It reads isRefreshing from the view model again, falls back to the value
        // read above when there is none, and registers slot 3 again.
        if ((dirtyFlags and 0x4100L) != 0L) {
            val refreshingField: ObservableBoolean? =
                if (viewModel != null) viewModel.isRefreshing else viewModelIsRefreshing
            updateRegistration(3, refreshingField)
            isRefreshingUnboxed = ViewDataBinding.safeUnbox(
                if (refreshingField != null) refreshingField.get() else isRefreshingGetValue
            )
            notRefreshing = !isRefreshingUnboxed
        } else {
            notRefreshing = false
        }
        val loadingFlags = dirtyFlags and 0x6cL
        val isLoadingVisibilityView: Int
        if (loadingFlags != 0L) {
            // Example: isLoading true and isRefreshing false give true, so loadingProgress is
            // VISIBLE. With isRefreshing true the spinner is INVISIBLE and only the swipe
            // indicator shows, and isLoading false always hides it.
            val isLoadingAndNotRefreshing =
                if (isLoadingGetObservableBooleanValue) notRefreshing else false
            if (loadingFlags != 0L) {
                dirtyFlags =
                    dirtyFlags or if (isLoadingAndNotRefreshing) 1024L else 512L
            }
            isLoadingVisibilityView =
                if (!isLoadingAndNotRefreshing) View.INVISIBLE else View.VISIBLE
        } else {
            isLoadingVisibilityView = View.VISIBLE
        }
        val emptyFlags = dirtyFlags and 0x69L
        val isEmptyVisibilityView: Int
        // notRefreshing is reused here and forced to false when the list is not empty, so
        // emptyProgress is VISIBLE only when isEmpty is true and isRefreshing is false. Example:
        // isEmpty true with isRefreshing true gives INVISIBLE.
        if (emptyFlags != 0L) {
            if (!isEmptyGetObservableBooleanValue) {
                notRefreshing = false
            }
            if (emptyFlags != 0L) {
                dirtyFlags =
                    dirtyFlags or if (notRefreshing) 65536L else 32768L
            }
            isEmptyVisibilityView =
                if (!notRefreshing) View.INVISIBLE else View.VISIBLE
        } else {
            isEmptyVisibilityView = View.VISIBLE
        }
        // Each view is written only when its own mask matches. The VISIBLE defaults from the
        // branches above are never applied, because those branches run only when the same mask is
        // clear.
        if ((dirtyFlags and 0x6cL) != 0L) {
            loadingProgress.setVisibility(isLoadingVisibilityView)
        }
        if ((dirtyFlags and 0x69L) != 0L) {
            emptyProgress.setVisibility(isEmptyVisibilityView)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            errorLayout.setErrorMessage(errorMessageGetObservableFieldValue)
            listView.setVisibility(errorMessageVisibilityView)
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags and 0x40L) != 0L) {
            swipeRefresh.setOnRefreshListener(refreshListener)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            swipeRefresh.setRefreshing(isRefreshingUnboxed)
        }

        // Runs the error layout's pending bindings in the same pass, so the message set above
        // shows without waiting for a separate rebind.
        ViewDataBinding.executeBindingsOn(errorLayout);
    }

    override fun onFieldChange(
        mLocalFieldId: Int,
        `object`: Any?,
        mFieldId: Int
    ): Boolean {
        // The local id is the updateRegistration slot, mapped to dirty bits 0x1, 0x2, 0x4 and 0x8.
        // A true return makes the library request a rebind; unknown slots return false.
        when (mLocalFieldId) {
            0 -> {
                return onChangeViewModelIsEmpty(
                    `object` as ObservableBoolean?,
                    mFieldId
                )
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                return onChangeViewModelErrorMessage(
                    `object` as ObservableField<String>?,
                    mFieldId
                )
            }
            2 -> {
                return onChangeViewModelIsLoading(
                    `object` as ObservableBoolean?,
                    mFieldId
                )
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                return onChangeViewModelIsRefreshing(
                    `object` as ObservableBoolean?,
                    mFieldId
                )
            }
        }
        return false
    }
    private fun onChangeViewModelIsEmpty(
        viewModelIsEmpty: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        // Observable fields report a value change with field id 0. Any other id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelErrorMessage(
        viewModelErrorMessage: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelIsLoading(
        viewModelIsLoading: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelIsRefreshing(
        viewModelIsRefreshing: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    // Marks every binding as dirty, including the included error layout
    override fun invalidateAll() {
        synchronized(this) {
            // 0x40 is assigned rather than ORed in, since that bit alone matches every view mask
            // in executeBindings.
            mDirtyFlags = 0x40L
        }
        errorLayout.invalidateAll()
        super.requestRebind()
    }
    // True if this binding or the included error layout has bindings left to run
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included layout counts too, so flushing this binding also flushes
        // the error layout.
        if (errorLayout.hasPendingBindings()) {
            return true
        }
        return false
    }
    // 9 is the fragment variable, 79 the view model variable
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            9 ->
                setAdapter(variable as BlockUsersListLayoutFragment?)
            79 ->
                setViewModel(variable as BlockUserViewModel?)
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwards the owner to the included error layout so both bindings follow one lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner)
    }


}
