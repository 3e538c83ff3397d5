/*
 * Binds a schedule calendar layout to a ScheduleViewModel, a selectedPosition used as the footer
 * height, and a ScheduleCalendarFragment, and drives two included child bindings. Each setter and
 * each observed field sets one bit in dirtyFlags. executeBindings tests those bits against
 * per-view masks and recomputes only the views whose mask intersects them. Observable and LiveData
 * fields are registered in slots 0 to 6. Their change callbacks reach onFieldChange, which sets
 * bit 1 shl slot, while bit 0x400 from invalidateAll forces a full pass. A swipe on the refresh
 * layout reaches _internalCallbackOnRefresh, which raises the refresh flags and starts a reload
 * through the fragment.
 */
package app.databinding

import app.callback.OnRefreshListener
import app.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zensavio.blurview.BlurView
import com.zensavio.dope_f.ui.view.DisableTouchEventView
import com.zensavio.dope_f.ui.viewmodel.schedule.ScheduleViewModel
import com.zensavio.dope_f.utils.view.ScrollableCalendarView
import com.zensavio.paradoxtribe.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import app.schedule2.ScheduleCalendarFragment
import app.schedule2.loadScheduleForMonth

/**
 * Slot numbers in these casts must agree with mapBindings and includedLayouts; for example slot 15
 * is the include_toolbar child binding, cast to BlurOverlayBinding.
 */
class ScheduleFragmentBinding private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
) : ScheduleBinding(component, view, os[21] as View, os[18] as BlurView, os[19] as ImageView, os[20] as ImageView, os[10] as MaterialButton, os[17] as ScrollableCalendarView, os[25] as ImageView, os[1] as ConstraintLayout, os[22] as DisableTouchEventView, os[3] as NestedScrollView, os[11] as ProgressBar, os[7] as AppBarLayout, os[13] as RecyclerView, os[12] as TextView, os[2] as SwipeRefreshLayout, os[9] as TextView, os[5] as ScrollableCalendarView, os[15] as BlurOverlayBinding), OnRefreshListener.Listener {
    /**
     * Bits: 0x1 isLoading (slot 0), 0x2 hasEvents, 0x4 isLoading again (slot 2), 0x10
     * isCalendarHidden, 0x20 errorMessage, 0x40 isRefreshing, 0x80 fragment, 0x100
     * selectedPosition, 0x200 scheduleViewModel and 0x400 full rebind. It starts at -1 until
     * init's invalidateAll sets 0x400.
     */
    private var dirtyFlags: Long = (-1L)
    val errorLayoutBinding: ErrorLayoutBinding
    val layoutNoEvent: ConstraintLayout
    val layoutFooter: ConstraintLayout
    val layoutHeader: ConstraintLayout
    val refreshListener: OnRefreshListener
    /**
     * mapBindings fills 28 slots: tagged views, the ids in viewIdMap (17 to 27) and the two
     * includes declared in includedLayouts (15 and 16).
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 28, includedLayouts, viewIdMap))
    init {
        this.todayButton.setTag(null)
        this.layoutContent.setTag(null)
        this.scrollView.setTag(null)
        this.progressBar.setTag(null)
        (os[0] as CoordinatorLayout).setTag(null)
        this.errorLayoutBinding = os[16] as ErrorLayoutBinding
        // Registers the error child so its pending bindings, invalidation and lifecycle owner are
        // driven from this binding, as done below for includedLayout.
        setContainedBinding(this.errorLayoutBinding)
        this.layoutNoEvent = os[14] as ConstraintLayout
        this.layoutNoEvent.setTag(null)
        this.layoutFooter = os[4] as ConstraintLayout
        this.layoutFooter.setTag(null)
        (os[6] as ConstraintLayout).setTag(null)
        this.layoutHeader = os[8] as ConstraintLayout
        this.layoutHeader.setTag(null)
        this.appBarLayout.setTag(null)
        this.recyclerView.setTag(null)
        this.weekTitle.setTag(null)
        this.refreshLayout.setTag(null)
        this.monthTitle.setTag(null)
        this.secondCalendarView.setTag(null)
        setContainedBinding(this.includedLayout)
        setRootTag(view)
        // The single refresh listener calls back into _internalCallbackOnRefresh; it is attached
        // to refreshLayout in the 0x400 pass.
        this.refreshListener = OnRefreshListener(this)
        // Sets 0x400, and every mask in executeBindings contains 0x400, so the first pass runs
        // every branch.
        invalidateAll()
    }

    /**
     * Reads the view model from the fragment's own binding, not from this binding's
     * scheduleViewModel, and does nothing when the fragment or that model is null. postValue
     * delivers both flags on the main thread later. The reload runs in the view lifecycle scope,
     * so it is cancelled if the fragment's view is destroyed.
     */
    override fun _internalCallbackOnRefresh() {
        val scheduleFragment: ScheduleCalendarFragment? = this.fragment
        if(scheduleFragment != null) {
            val binding: FragmentScheduleCalendarBinding = scheduleFragment.binding
            val model: ScheduleViewModel? = binding.scheduleViewModel
            if(model != null) {
                model.isRefreshing.postValue(true)
                model.isCalendarHidden.postValue(false)
                scheduleFragment.viewLifecycleOwner.lifecycleScope.launch { scheduleFragment.loadScheduleForMonth(model) }
            }
        }
    }

    /**
     * Bit 0x80 appears in no mask in executeBindings, so setting the fragment changes no view; the
     * fragment is read only when a refresh fires.
     */
    override fun setFragment(fragment: ScheduleCalendarFragment?) {
        this.fragment = fragment
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or (1L shl 7)
        }
        this.notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Bit 0x100 reaches only the footer height branch, mask 0x500.
     */
    override fun setSelectedPosition(selectedPosition: Int?) {
        this.selectedPosition = selectedPosition
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or (1L shl 8)
        }
        this.notifyPropertyChanged(67)
        super.requestRebind()
    }

    /**
     * Bit 0x200 is in every view-model mask, so a new model causes all observed fields to be
     * re-read and re-registered in their slots.
     */
    override fun setScheduleViewModel(scheduleViewModel: ScheduleViewModel?) {
        this.scheduleViewModel = scheduleViewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or (1L shl 9)
        }
        this.notifyPropertyChanged(79)
        super.requestRebind()
    }

    /**
     * Snapshots and clears the flags under the lock, computes each value only when its mask meets
     * the snapshot, and applies it under the same mask. Example: a hasEvents change sets 0x2. Then
     * 0x2 and 0x677 is nonzero, and 0x2 and 0x602 is nonzero, so only the list and empty-state
     * visibilities are recomputed and set.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val position: Int? = this.selectedPosition
        val scheduleViewModel: ScheduleViewModel? = this.scheduleViewModel
        // safeUnbox turns a null selectedPosition into 0, so the footer height becomes 0 when no
        // position is set.
        val positionValue: Int = if((dirtyFlags and 0x500L) != 0L) {
            ViewDataBinding.safeUnbox(position)
        }
        else {
            0
        }
        var errorMessage: String? = null
        var headerVisibility = 0
        var todayButtonEnabled = false
        var recyclerVisibility = 0
        var noEventVisibility = 0
        var isLoading = false
        var calendarVisibility = 0
        var contentVisibility = 0
        var isRefreshing = false
        var isRefreshingValue: Boolean? = null
        var isRefreshingData: LiveData<Boolean>? = null
        // 0x677 is the union of the per-field masks below, so this guard covers every value read
        // from the view model.
        if((dirtyFlags and 0x677L) != 0L) {
            val loadingFlags = dirtyFlags and 0x601L
            if(loadingFlags != 0L) {
                val loading: ObservableBoolean? = scheduleViewModel?.isLoading
                // Registers the field in slot 0, so its changes call onFieldChange with
                // localFieldId 0 and set bit 0x1. The slot, the onFieldChange case and the bit
                // have to stay in step.
                this.updateRegistration(0, loading)
                val loadingValue: Boolean = loading?.get() ?: false
                if(loadingFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if(loadingValue) 1048576L else 524288L)
                }
                todayButtonEnabled = !loadingValue
                // 4 is View.INVISIBLE and 0 is View.VISIBLE. While loading, the header is hidden
                // but keeps its space, and the today button is disabled.
                headerVisibility = if(loadingValue) 4 else 0
            }
            val eventFlags = dirtyFlags and 0x602L
            if(eventFlags != 0L) {
                val hasEvents: ObservableBoolean? = scheduleViewModel?.hasEvents
                this.updateRegistration(1, hasEvents)
                val hasEventsValue: Boolean = hasEvents?.get() ?: false
                if(eventFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if(hasEventsValue) 81920L else 40960L)
                }
                // Exactly one of the list and the no-event layout is visible: with events the list
                // gets 0 and the empty layout 4, without events the reverse.
                recyclerVisibility = if(hasEventsValue) 0 else 4
                noEventVisibility = if(hasEventsValue) 4 else 0
            }
            val progressFlags = dirtyFlags and 0x644L
            if(progressFlags != 0L) {
                val loading: ObservableBoolean? = scheduleViewModel?.isLoading
                // The same isLoading field is registered again in slot 2. A loading change
                // therefore sets both 0x1 and 0x4, updating the header and the progress bar.
                this.updateRegistration(2, loading)
                isLoading = loading?.get() ?: false
                if(progressFlags != 0L) {
                    // 0x1000 marks isLoading as true and gates the isRefreshing step below.
                    dirtyFlags = dirtyFlags or (if(isLoading) 0x1000L else 0x800L)
                }
            }
            val calendarFlags = dirtyFlags and 0x610L
            if(calendarFlags != 0L) {
                val calendarHidden: LiveData<Boolean>? = scheduleViewModel?.isCalendarHidden
                // LiveData registrations observe only once a lifecycle owner is set;
                // setLifecycleOwner below also passes it to both children.
                this.updateLiveDataRegistration(4, calendarHidden)
                val calendarHiddenValue: Boolean = ViewDataBinding.safeUnbox(calendarHidden?.value)
                if(calendarFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if(calendarHiddenValue) 16777216L else 8388608L)
                }
                // 8 is View.GONE, so a hidden second calendar also gives up its space.
                calendarVisibility = if(calendarHiddenValue) 8 else 0
            }
            val errorFlags = dirtyFlags and 0x620L
            if(errorFlags != 0L) {
                val errorField: ObservableField<String>? = scheduleViewModel?.errorMessage
                this.updateRegistration(5, errorField)
                errorMessage = errorField?.get()
                val noError = errorMessage == null
                if(errorFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if(noError) 4194304L else 2097152L)
                }
                // A non-null message hides the scroll view and app bar (4) and is passed to the
                // error layout. A null message shows the content and passes null to the error
                // layout.
                contentVisibility = if(!noError) 4 else 0
            }
            if((dirtyFlags and 0x640L) != 0L) {
                isRefreshingData = scheduleViewModel?.isRefreshing
                this.updateLiveDataRegistration(6, isRefreshingData)
                isRefreshingValue = isRefreshingData?.value
                isRefreshing = ViewDataBinding.safeUnbox(isRefreshingValue)
            }
        }
        // the progress bar shows only while loading and not refreshing
        var showProgress = false
        // Reached only when isLoading is true. It re-reads isRefreshing because a pass triggered
        // by loading alone (0x4) skips the 0x640 branch above.
        if((dirtyFlags and 0x1000L) != 0L) {
            if(scheduleViewModel != null) {
                isRefreshingData = scheduleViewModel.isRefreshing
            }
            this.updateLiveDataRegistration(6, isRefreshingData)
            isRefreshing = ViewDataBinding.safeUnbox(if(isRefreshingData != null) isRefreshingData.value else isRefreshingValue)
            showProgress = !isRefreshing
        }
        val progressFlags = dirtyFlags and 0x644L
        var progressVisibility = 0
        // Loading and not refreshing gives showProgress true and visibility 0. Loading and
        // refreshing gives false and 4. Not loading skips the 0x1000 step and forces false, so 4.
        if(progressFlags != 0L) {
            if(!isLoading) {
                showProgress = false
            }
            if(progressFlags != 0L) {
                dirtyFlags = dirtyFlags or (if(showProgress) 262144L else 131072L)
            }
            progressVisibility = if(showProgress) 0 else 4
        }
        if((dirtyFlags and 0x601L) != 0L) {
            this.todayButton.setEnabled(todayButtonEnabled)
            this.layoutHeader.setVisibility(headerVisibility)
        }
        // Static setup applied only on a full rebind: text sizes and the refresh listener.
        if((dirtyFlags and 0x400L) != 0L) {
            BindingAdapters.setTextSizeDp(this.todayButton, 14f)
            BindingAdapters.setTextSizeDp(this.weekTitle, 14f)
            this.refreshLayout.setOnRefreshListener(this.refreshListener)
            BindingAdapters.setTextSizeDp(this.monthTitle, 20f)
        }
        if((dirtyFlags and 0x620L) != 0L) {
            this.scrollView.setVisibility(contentVisibility)
            this.errorLayoutBinding.setErrorMessage(errorMessage)
            this.appBarLayout.setVisibility(contentVisibility)
        }
        if((dirtyFlags and 0x644L) != 0L) {
            this.progressBar.setVisibility(progressVisibility)
        }
        if((dirtyFlags and 0x602L) != 0L) {
            this.layoutNoEvent.setVisibility(noEventVisibility)
            this.recyclerView.setVisibility(recyclerVisibility)
        }
        if((dirtyFlags and 0x500L) != 0L) {
            // selectedPosition is applied as the footer's layout height through the shared
            // adapter.
            BindingAdapters.setLayoutHeight(this.layoutFooter, positionValue)
        }
        if((dirtyFlags and 0x640L) != 0L) {
            // A false value stops the spinner that a swipe started.
            this.refreshLayout.setRefreshing(isRefreshing)
        }
        if((dirtyFlags and 0x610L) != 0L) {
            this.secondCalendarView.setVisibility(calendarVisibility)
        }
        // Child bindings run their own pending passes right after this one, in the same call.
        ViewDataBinding.executeBindingsOn(this.includedLayout)
        ViewDataBinding.executeBindingsOn(this.errorLayoutBinding)
    }
    
    /**
     * A pending change in either include also counts as pending here.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { 
            if(this.dirtyFlags != 0L) {
                return true
            }
        }
        if(this.includedLayout.hasPendingBindings()) {
            return true
        }
        if(this.errorLayoutBinding.hasPendingBindings()) {
            return true
        }
        return false
    }
    
    /**
     * 1024 is 0x400, which every mask contains; both children are fully invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1024L
        }
        this.includedLayout.invalidateAll()
        this.errorLayoutBinding.invalidateAll()
        (this::requestRebind)()
    }
    
    /**
     * Each slot n sets bit 1 shl n. Only fieldId 0, a change of the whole object, marks it dirty;
     * any other field id or slot returns false, and no rebind follows.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when(localFieldId) {
            0 -> {
                `object` as ObservableBoolean?
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                `object` as ObservableBoolean?
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                `object` as ObservableBoolean?
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                `object` as BlurOverlayBinding?
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                `object` as MutableLiveData<*>?
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                `object` as ObservableField<*>?
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
            6 -> {
                `object` as MutableLiveData<*>?
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }
    
    /**
     * Children receive the same owner; without it their LiveData registrations would not observe.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.includedLayout.setLifecycleOwner(lifecycleOwner)
        this.errorLayoutBinding.setLifecycleOwner(lifecycleOwner)
    }
    
    /**
     * Unknown ids return false; ids 9, 67 and 79 match the ids the three setters notify.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if(9 == variableId) {
            setFragment(variable as ScheduleCalendarFragment?)
        }
        else if(67 == variableId) {
            setSelectedPosition(variable as Int?)
        }
        else if(79 == variableId) {
            setScheduleViewModel(variable as ScheduleViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    
    companion object {
        /**
         * Slot 6 includes include_toolbar as binding slot 15, and slot 1 includes
         * include_error_layout as slot 16. 28 is the total slot count and must equal the count
         * passed to mapBindings.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(28).apply {
            this.setIncludes(1, arrayOf("include_error_layout"), intArrayOf(16), intArrayOf(R.layout.include_error_layout))
            this.setIncludes(6, arrayOf("include_toolbar"), intArrayOf(15), intArrayOf(R.layout.include_toolbar))
        }
        /**
         * Views found only by id, in slots 17 to 27, must agree with the constructor's casts; for
         * example calendar_view is slot 17, cast to ScrollableCalendarView.
         */
        val viewIdMap: SparseIntArray = SparseIntArray().apply {
            put(R.id.calendar_view, 17)
            put(R.id.blur_schedule_header_layout, 18)
            put(R.id.btn_back, 19)
            put(R.id.btn_forward, 20)
            put(R.id.background, 21)
            put(R.id.layout_bottom_sheet, 22)
            put(R.id.bottom_sheet_top_line, 23)
            put(R.id.extra_space, 24)
            put(R.id.close_expand, 25)
            put(R.id.divider, 26)
            put(R.id.text_no_event, 27)
        }
    }
}
