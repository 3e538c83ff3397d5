/*
 * Binds the information screen to an InformationViewModel and to an InformationFragment held as
 * state. Changes to four view model observables, and calls to the setters, set bits in
 * mDirtyFlags. executeBindings swaps those bits out under a lock and re-reads and re-registers
 * only the observables whose bits are set. It then applies the derived values to the two progress
 * bars, the list, the included error layout and the swipe layout. A swipe refresh goes through
 * refreshListener back to this binding, which asks the state fragment to reset its list loading.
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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.info.InformationFragment
import app.info.resetListLoading
import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

class InformationBinding private constructor(
  component: DataBindingComponent?,
  view: View?,
  os: Array<Any>
) : InformationBinding4(component, view, os[3] as ProgressBar, os[4] as ProgressBar, os[2] as RecyclerView, os[1] as SwipeRefreshLayout), OnRefreshListener.Listener {
  val errorLayout: ErrorLayoutBinding

  /**
   * Bits 1, 2, 4 and 8 are the refreshing, keyword, hasMore and bookmarked observables. Bit 16 is
   * state, 32 is viewModel and 64 is set by invalidateAll. Bit 16 appears in no mask below, so a
   * new state alone changes no view.
   */
  var mDirtyFlags: Long = -1

  val refreshListener: OnRefreshListener

  init {
    this.topProgress.setTag(null)
    this.bottomProgress.setTag(null)
    (os[0] as FrameLayout).setTag(null)
    errorLayout = os[5] as ErrorLayoutBinding
    setContainedBinding(errorLayout)
    this.itemList.setTag(null)
    this.swipeLayout.setTag(null)
    setRootTag(view)
    // Passing this binding as the Listener routes refresh callbacks to _internalCallbackOnRefresh.
    refreshListener = OnRefreshListener(this)
    invalidateAll()
  }

  constructor(v: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, v,
      ViewDataBinding.mapBindings(bindingComponent, v, 6, InformationBinding.Companion.sIncludes,
    null))

  override fun _internalCallbackOnRefresh() {
    // mState is read at call time, so a refresh with no state set does nothing. The coroutine runs
    // in the fragment's view lifecycle scope and is cancelled when that view is destroyed.
    val helper: InformationFragment? = mState
    if (helper != null) {
      helper.getViewLifecycleOwner().lifecycleScope.launch { helper.resetListLoading() }
    }
  }

  public override fun setState(state: InformationFragment?) {
    this.mState = state
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 16
    }
    notifyPropertyChanged(9)
    super.requestRebind()
  }

  public override fun setViewModel(viewModel: InformationViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 32
    }
    notifyPropertyChanged(79)
    super.requestRebind()
  }

  public override fun executeBindings() {
    var refreshingObservable: ObservableBoolean? = null
    var keywordObservable: ObservableField<String>? = null
    var hasMoreObservable: ObservableBoolean? = null
    var bookmarkedLiveData: MutableLiveData<Boolean>? = null
    var bookmarkedData: Boolean? = null
    var dirtyFlags: Long = 0
    var refreshing: Boolean = false
    var keywordIsNull: Boolean = false
    var keyword: String? = null
    var isEmpty: Int = 0
    var hasMore: Boolean = false
    var bookmarkedAccess: Boolean = false
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val viewModel: InformationViewModel? = this.mViewModel
    // Mask 111 covers every observable bit plus the viewModel and invalidateAll bits. Each inner
    // mask also includes 32 and 64, so a new view model or a full invalidation re-reads every
    // value.
    if ((dirtyFlags and 111) != 0L) {
      // Mask 105 is bits 1, 8, 32 and 64. Bookmarked is included because the bottom progress bar
      // depends on it as well as on refreshing.
      if ((dirtyFlags and 105) != 0L) {
        refreshingObservable = if (viewModel != null) viewModel.refreshing else null
        // Re-registering slot 0 moves the change listener to the current view model's observable,
        // or drops it when there is none.
        updateRegistration(0, refreshingObservable)
        refreshing = if (refreshingObservable != null) refreshingObservable.get() else false
        if ((dirtyFlags and 105) != 0L) {
          if (refreshing) {
            // Bits 16384 and 8192 record, for this pass only, whether refreshing is true or false.
            // Bit 16384 later decides whether bookmarked must be read.
            dirtyFlags = dirtyFlags or 16384 // 0x0000000000004000
          } else {
            dirtyFlags = dirtyFlags or 8192 // 0x0000000000002000
          }
        }
      }
      if ((dirtyFlags and 98) != 0L) {
        keywordObservable = if (viewModel != null) viewModel.keyword else null
        updateRegistration(1, keywordObservable)
        keyword = if (keywordObservable != null) keywordObservable.get() else null
        keywordIsNull = keyword == null
        if ((dirtyFlags and 98) != 0L) {
          if (keywordIsNull) {
            dirtyFlags = dirtyFlags or 4096 // 0x0000000000001000
          } else {
            dirtyFlags = dirtyFlags or 2048 // 0x0000000000000800
          }
        }
        val tmpIsEmpty0: Boolean = keyword == null
        // A null keyword leaves itemList visible. Any keyword, even an empty one, makes the list
        // invisible, and the same keyword is passed to errorLayout as its message.
        isEmpty = if (tmpIsEmpty0) View.VISIBLE else View.INVISIBLE
      }
      // Mask 108 adds the bookmarked bit to the hasMore bit for the same reason as mask 105.
      if ((dirtyFlags and 108) != 0L) {
        hasMoreObservable = if (viewModel != null) viewModel.hasMore else null
        updateRegistration(2, hasMoreObservable)
        hasMore = if (hasMoreObservable != null) hasMoreObservable.get() else false
        if ((dirtyFlags and 108) != 0L) {
          if (hasMore) {
            dirtyFlags = dirtyFlags or 256 // 0x0000000000000100
          } else {
            dirtyFlags = dirtyFlags or 128 // 0x0000000000000080
          }
        }
      }
      if ((dirtyFlags and 104) != 0L) {
        bookmarkedLiveData = if (viewModel != null) viewModel.bookmarked else null
        updateLiveDataRegistration(3, bookmarkedLiveData)
        if (bookmarkedLiveData != null) {
          bookmarkedData = bookmarkedLiveData.value
        }
        // safeUnbox maps a null or unset LiveData value to false.
        bookmarkedAccess = ViewDataBinding.safeUnbox(bookmarkedData)
      }
    }
    // Only needed when one of the progress bars may be shown
    var bookmarkedIsFalse: Boolean = false
    // Mask 16640 is 16384 or 256, the bits set above when refreshing or hasMore is true. For
    // example, refreshing true with bookmarked false gives bookmarkedIsFalse true. When neither
    // flag is true, bookmarkedIsFalse stays false and both bars end up invisible.
    if ((dirtyFlags and 16640) != 0L) {
      val tmpBookmarkedLiveData1: MutableLiveData<Boolean>? = if (viewModel != null) viewModel.bookmarked else bookmarkedLiveData
      updateLiveDataRegistration(3, tmpBookmarkedLiveData1)
      val tmpBookmarkedData1: Boolean? = if (tmpBookmarkedLiveData1 != null) tmpBookmarkedLiveData1.value else bookmarkedData
      bookmarkedAccess = ViewDataBinding.safeUnbox(tmpBookmarkedData1)
      bookmarkedIsFalse = !bookmarkedAccess
    }
    var topProgressVisibility = 0
    if ((dirtyFlags and 108) != 0L) {
      // The top bar shows only when hasMore is true and bookmarked is false or null. hasMore true
      // with bookmarked true hides it.
      val tmpHasMore1: Boolean = if (hasMore) bookmarkedIsFalse else false
      if ((dirtyFlags and 108) != 0L) {
        if (tmpHasMore1) {
          dirtyFlags = dirtyFlags or 1024 // 0x0000000000000400
        } else {
          dirtyFlags = dirtyFlags or 512 // 0x0000000000000200
        }
      }
      topProgressVisibility = if (!tmpHasMore1) View.INVISIBLE else View.VISIBLE
    }
    var bottomProgressVisibility = 0
    if ((dirtyFlags and 105) != 0L) {
      // The bottom bar follows the same rule, with refreshing in place of hasMore.
      val tmpRefreshing1: Boolean = if (refreshing) bookmarkedIsFalse else false
      if ((dirtyFlags and 105) != 0L) {
        if (tmpRefreshing1) {
          dirtyFlags = dirtyFlags or 65536 // 0x0000000000010000
        } else {
          dirtyFlags = dirtyFlags or 32768 // 0x0000000000008000
        }
      }
      bottomProgressVisibility = if (!tmpRefreshing1) View.INVISIBLE else View.VISIBLE
    }
    if ((dirtyFlags and 108) != 0L) {
      this.topProgress.setVisibility(topProgressVisibility)
    }
    if ((dirtyFlags and 105) != 0L) {
      this.bottomProgress.setVisibility(bottomProgressVisibility)
    }
    if ((dirtyFlags and 98) != 0L) {
      errorLayout.setErrorMessage(keyword)
      this.itemList.setVisibility(isEmpty)
    }
    if ((dirtyFlags and 64) != 0L) {
      // Only a full invalidation sets the listener, so it is attached once and kept across later
      // passes.
      this.swipeLayout.setOnRefreshListener(refreshListener)
    }
    if ((dirtyFlags and 104) != 0L) {
      // The swipe spinner follows bookmarked, not refreshing.
      this.swipeLayout.setRefreshing(bookmarkedAccess)
    }
    // The included binding runs its own pending work after this pass has handed it the message.
    ViewDataBinding.executeBindingsOn(errorLayout)
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    // Pending work in the included layout counts as pending for this binding too.
    if (errorLayout.hasPendingBindings()) {
      return true
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 64
    }
    errorLayout.invalidateAll()
    requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
    // executeBindings. Slots 0 to 3 are refreshing, keyword, hasMore and bookmarked.
    when (localFieldId) {
      0 -> return onChangeViewModelRefreshing(`object` as ObservableBoolean?,
          fieldId)
      1 -> return onChangeViewModelKeyword(`object` as ObservableField<String>?,
          fieldId)
      2 -> return onChangeViewModelHasMore(`object` as ObservableBoolean?, fieldId)
      3 -> return onChangeViewModelBookmarked(`object` as MutableLiveData<Boolean>?,
          fieldId)
      else -> return false
    }
  }

  private fun onChangeViewModelRefreshing(ViewModelRefreshing: ObservableBoolean?, fieldId: Int): Boolean {
    // fieldId 0 is the whole-object change these observables report. Any other id is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelBookmarked(ViewModelBookmarked: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 8
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelKeyword(ViewModelKeyword: ObservableField<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 2
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelHasMore(ViewModelHasMore: ObservableBoolean?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 4
      }
      return true
    }
    return false
  }

  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    // LiveData in this binding and in errorLayout is observed only once a lifecycle owner is set,
    // so both get the same owner.
    super.setLifecycleOwner(lifecycleOwner)
    errorLayout.setLifecycleOwner(lifecycleOwner)
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet: Boolean = true
    // Ids 9 and 79 are the same ids that setState and setViewModel pass to notifyPropertyChanged.
    // Any other id returns false.
    if (9 == variableId) {
      setState(variable as InformationFragment?)
    } else if (79 == variableId) {
      setViewModel(variable as InformationViewModel?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts
    init {
      // There are six view slots: include_error_layout is included under the root at slot 0, and
      // its binding is placed in slot 5, which the constructor casts to ErrorLayoutBinding.
      sIncludes = ViewDataBinding.IncludedLayouts(6)
      sIncludes.setIncludes(0, arrayOf("include_error_layout"),
          intArrayOf(5), intArrayOf(R.layout.include_error_layout))
    }
  }
}
