/*
 * Binds the favourite artist selection screen to a SelectFavoriteArtistViewModel and to its
 * SelectFavoriteArtistFragment, held as data. Changes to the view model's selectedArtist,
 * listVisible and saved values, and calls to the two setters, set dirty bits. executeBindings
 * clears them under a lock and updates the progress bar, content layout, included error layout and
 * swipe spinner for just the bits that are set. A swipe refresh reaches _internalCallbackOnRefresh
 * through refreshListener, which resets the fragment's list and view model state and binds the
 * view model again.
 */
package app.databinding

import app.callback.OnRefreshListener
import app.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.login.SelectFavoriteArtistFragment
import com.zensavio.blurview.BlurView
import com.zensavio.dope_f.ui.view.DisableTouchEventView
import com.zensavio.dope_f.ui.viewmodel.login.SelectFavoriteArtistViewModel
import com.zensavio.paradoxtribe.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import artist.ArtistAdapter

class SelectFavoriteArtistBinding private constructor(
  component: DataBindingComponent?,
  view: View?,
  os: Array<Any>
) : AbstractArtistPickerBinding(component, view, os[11] as View, os[12] as BlurView, os[15] as DisableTouchEventView, os[5] as MaterialButton, os[14] as TabLayout, os[6] as TextView, os[4] as ProgressBar, os[10] as RecyclerView, os[20] as ImageView, os[2] as SwipeRefreshLayout, os[8] as TextView, os[16] as TextView, os[7] as TextView, os[17] as TextView, os[13] as ViewPager2), OnRefreshListener.Listener {
  val errorLayout: ErrorLayoutBinding

  /**
   * Bits 1, 2 and 4 are selectedArtist, listVisible and saved. Bit 8 is data, 16 is viewModel and
   * 32 comes from invalidateAll. Bit 8 is in no mask, so setData alone changes no view.
   */
  var mDirtyFlags: Long = -1

  val contentLayout: RelativeLayout

  val refreshListener: OnRefreshListener

  init {
    this.doneButton.setTag(null)
    this.titleView.setTag(null)
    this.progressBar.setTag(null)
    (os[0] as CoordinatorLayout).setTag(null)
    (os[1] as FrameLayout).setTag(null)
    errorLayout = os[9] as ErrorLayoutBinding
    setContainedBinding(errorLayout)
    contentLayout = os[3] as RelativeLayout
    contentLayout.setTag(null)
    this.refreshLayout.setTag(null)
    this.nameView.setTag(null)
    this.emptyView.setTag(null)
    setRootTag(view)
    refreshListener = OnRefreshListener(this)
    invalidateAll()
  }

  constructor(v: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, v,
      ViewDataBinding.mapBindings(bindingComponent, v, 22, SelectFavoriteArtistBinding.Companion.sIncludes,
    SelectFavoriteArtistBinding.Companion.sViewsWithIds)) {
  }

  override fun _internalCallbackOnRefresh() {
    // Everything below goes through the fragment's own binding and its view model. With no data
    // set, the refresh does nothing.
    val helper: SelectFavoriteArtistFragment? = mData
    if (helper != null) {
      // The list is hidden first. Then listVisible true, a null selectedArtist and saved true flow
      // back through the registrations made in executeBindings, which shows the progress bar and
      // content layout and turns the spinner on.
      helper.binding.listView.setVisibility(View.INVISIBLE)
      helper.binding.mViewModel?.listVisible?.set(true)
      helper.binding.mViewModel?.selectedArtist?.set(null)
      helper.binding.mViewModel?.saved?.setValue(true)
      // A null adapter skips the clearing, and an adapter of any other type fails the cast.
      val adapter: ArtistAdapter? = helper.binding.listView.getAdapter() as ArtistAdapter?
      if (adapter != null) {
        adapter.items.clear()
        adapter.notifyDataSetChanged()
      }
      // The items and the callbacks decoration are removed before bindViewModel is called, so that
      // call starts from an empty list.
      helper.binding.listView.removeItemDecoration(helper.callbacks)
      helper.bindViewModel()
    }
  }

  public override fun setData(Data: SelectFavoriteArtistFragment?) {
    this.mData = Data
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 8
    }
    notifyPropertyChanged(9)
    super.requestRebind()
  }

  public override fun setViewModel(viewModel: SelectFavoriteArtistViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 16
    }
    notifyPropertyChanged(79)
    super.requestRebind()
  }

  public override fun executeBindings() {
    var selectedArtistAccess: Boolean = false
    var listVisibleObservable: ObservableBoolean? = null
    var dirtyFlags: Long = 0
    var isEmpty: Int = 0
    var refreshing: Boolean = false
    var selectedArtist: String? = null
    var selectedArtistObservable: ObservableField<String>? = null
    var listVisible: Boolean = false
    var progressBarListVisible: Int = 0
    var savedLiveData: MutableLiveData<Boolean>? = null
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val viewModel: SelectFavoriteArtistViewModel? = this.mViewModel
    // Mask 55 is bits 1, 2, 4, 16 and 32. Each inner mask also carries 16 and 32, so a new view
    // model or invalidateAll re-reads every value.
    if ((dirtyFlags and 55) != 0L) {
      if ((dirtyFlags and 49) != 0L) {
        selectedArtistObservable = if (viewModel != null) viewModel.selectedArtist else null
        // Slot 0 follows the current view model's selectedArtist. With no view model, the slot is
        // cleared and the value read is null.
        updateRegistration(0, selectedArtistObservable)
        selectedArtist = if (selectedArtistObservable != null) selectedArtistObservable.get() else null
        selectedArtistAccess = selectedArtist == null
        if ((dirtyFlags and 49) != 0L) {
          if (selectedArtistAccess) {
            dirtyFlags = dirtyFlags or 512 // 0x0000000000000200
          } else {
            dirtyFlags = dirtyFlags or 256 // 0x0000000000000100
          }
        }
        val tmpSelectedArtistAccess1: Boolean = selectedArtist == null
        // A null selectedArtist makes contentLayout visible and passes null to errorLayout. Any
        // name, even an empty one, hides contentLayout and is passed on as the error message.
        isEmpty = if (tmpSelectedArtistAccess1) View.VISIBLE else View.INVISIBLE
      }
      if ((dirtyFlags and 50) != 0L) {
        listVisibleObservable = if (viewModel != null) viewModel.listVisible else null
        updateRegistration(1, listVisibleObservable)
        listVisible = if (listVisibleObservable != null) listVisibleObservable.get() else false
        if ((dirtyFlags and 50) != 0L) {
          if (listVisible) {
            dirtyFlags = dirtyFlags or 128 // 0x0000000000000080
          } else {
            dirtyFlags = dirtyFlags or 64 // 0x0000000000000040
          }
        }
        // listVisible true shows the progress bar. False makes it invisible while it keeps its
        // space.
        progressBarListVisible = if (!listVisible) View.INVISIBLE else View.VISIBLE
      }
      if ((dirtyFlags and 52) != 0L) {
        savedLiveData = if (viewModel != null) viewModel.saved else null
        updateLiveDataRegistration(2, savedLiveData)
        val savedData: Boolean? = if (savedLiveData != null) savedLiveData.value else null
        // safeUnbox turns a null or unset saved value into false, so the spinner stays off until
        // saved is true.
        refreshing = ViewDataBinding.safeUnbox(savedData)
      }
    }
    // Bit 32 comes only from invalidateAll, so the fixed text sizes and the refresh listener are
    // applied once per full invalidation.
    if ((dirtyFlags and 32) != 0L) {
      BindingAdapters.setTextSizeDp(this.doneButton, 16.0f)
      BindingAdapters.setTextSizeDp(this.titleView, 16.0f)
      this.refreshLayout.setOnRefreshListener(refreshListener)
      BindingAdapters.setTextSizeDp(this.nameView, 20.0f)
      BindingAdapters.setTextSizeDp(this.emptyView, 11.0f)
    }
    if ((dirtyFlags and 50) != 0L) {
      this.progressBar.setVisibility(progressBarListVisible)
    }
    if ((dirtyFlags and 49) != 0L) {
      errorLayout.setErrorMessage(selectedArtist)
      this.contentLayout.setVisibility(isEmpty)
    }
    if ((dirtyFlags and 52) != 0L) {
      // The spinner follows saved, so _internalCallbackOnRefresh turns it on by setting saved to true.
      this.refreshLayout.setRefreshing(refreshing)
    }
    // Runs the included error binding's pending work after its message has been set above.
    ViewDataBinding.executeBindingsOn(errorLayout)
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    // The included error layout's pending work keeps this binding pending too.
    if (errorLayout.hasPendingBindings()) {
      return true
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 32
    }
    // Invalidating errorLayout as well makes its next pass rebind every value.
    errorLayout.invalidateAll()
    requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // localFieldId is the slot used at registration: 0 is selectedArtist, 1 is listVisible and 2
    // is saved.
    when (localFieldId) {
      0 -> return onChangeViewModelSelectedArtist(`object` as ObservableField<String>?,
          fieldId)
      1 -> return onChangeViewModelListVisible(`object` as ObservableBoolean?,
          fieldId)
      2 -> return onChangeViewModelSaved(`object` as MutableLiveData<Boolean>?, fieldId)
      else -> return false
    }
  }

  private fun onChangeViewModelSelectedArtist(ViewModelSelectedArtist: ObservableField<String>?, fieldId: Int): Boolean {
    // Only a fieldId 0 change, where the whole value changes, marks the bit. Other ids return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelListVisible(ViewModelListVisible: ObservableBoolean?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 2
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelSaved(ViewModelSaved: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 4
      }
      return true
    }
    return false
  }

  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    // Forwarding the owner lets the included layout's LiveData be observed. The saved LiveData
    // here also needs an owner before it is observed.
    super.setLifecycleOwner(lifecycleOwner)
    errorLayout.setLifecycleOwner(lifecycleOwner)
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet: Boolean = true
    // Ids 9 and 79 match the ids that setData and setViewModel notify. Any other id is rejected
    // with false.
    if (9 == variableId) {
      setData(variable as SelectFavoriteArtistFragment?)
    } else if (79 == variableId) {
      setViewModel(variable as SelectFavoriteArtistViewModel?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts
    public val sViewsWithIds: SparseIntArray
    init {
      // There are 22 view slots. The error layout is included inside slot 1, the FrameLayout, and
      // its binding lands in slot 9.
      sIncludes = ViewDataBinding.IncludedLayouts(22)
      sIncludes.setIncludes(1, arrayOf("include_error_layout"),
          intArrayOf(9), intArrayOf(R.layout.include_error_layout))
      sViewsWithIds = SparseIntArray()
      // Views found by id fill slots 10 to 21. The constructor casts slots by number, so each
      // view's slot here must match the type expected at that position.
      sViewsWithIds.put(R.id.recyclerView, 10)
      sViewsWithIds.put(R.id.background, 11)
      sViewsWithIds.put(R.id.blur_view, 12)
      sViewsWithIds.put(R.id.view_pager, 13)
      sViewsWithIds.put(R.id.into_tab_layout, 14)
      sViewsWithIds.put(R.id.bottomSheet_layout, 15)
      sViewsWithIds.put(R.id.text_cancel, 16)
      sViewsWithIds.put(R.id.text_set, 17)
      sViewsWithIds.put(R.id.divider, 18)
      sViewsWithIds.put(R.id.text_select_artist, 19)
      sViewsWithIds.put(R.id.select_icon, 20)
      sViewsWithIds.put(R.id.layout_artist_name, 21)
    }
  }
}
