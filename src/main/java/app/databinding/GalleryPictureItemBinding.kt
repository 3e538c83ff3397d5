/*
 * Binds a gallery picture row to a nullable count and an expanded flag, whose fields are inherited
 * from AbstractCountBinding. Each setter sets a dirty bit under a lock and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views they affect: the
 * count sizes the root layout, and the expanded flag shows or removes iconFirst. invalidateAll
 * marks everything for the next pass.
 */
package app.databinding

import app.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zensavio.dope_f.model.entity.GalleryPictureItem
import com.zensavio.paradoxtribe.R

class GalleryPictureItemBinding private constructor(
  component: DataBindingComponent?,
  view: View?,
  os: Array<Any>
) : AbstractCountBinding(component, view, os[1] as ImageView, os[3] as ImageView, os[2] as ImageView, os[4] as View) {
  /**
   * Bit 2 is count, bit 4 is expanded and bit 8 means everything. The starting value of -1 is
   * replaced by 8 when init calls invalidateAll.
   */
  var mDirtyFlags: Long = -1

  val rootLayout: ConstraintLayout

  init {
    this.iconFirst.setTag(null)
    rootLayout = os[0] as ConstraintLayout
    rootLayout.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  constructor(v: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, v,
      ViewDataBinding.mapBindings(bindingComponent, v, 5, null, sViewsWithIds)) {
  }

  public override fun setCount(Count: Int?) {
    this.mCount = Count
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 2
    }
    notifyPropertyChanged(12)
    super.requestRebind()
  }

  public override fun setExpanded(Expanded: Boolean) {
    this.mExpanded = Expanded
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 4
    }
    notifyPropertyChanged(17)
    super.requestRebind()
  }

  public override fun executeBindings() {
    var visibleVal: Int = 0
    var dirtyFlags: Long = 0
    var contextModifier: Int = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val mCount: Int? = this.mCount
    val mExpanded: Boolean = this.mExpanded
    if ((dirtyFlags and 10) != 0L) {
      // Mask 10 is bit 2 or bit 8. safeUnbox turns a null count into 0, so with no count the root
      // is sized 0 by 0.
      contextModifier = ViewDataBinding.safeUnbox(mCount)
    }
    if ((dirtyFlags and 12) != 0L) {
      if (mExpanded) {
        dirtyFlags = dirtyFlags or 32 // 0x0000000000000020
      } else {
        dirtyFlags = dirtyFlags or 16 // 0x0000000000000010
      }
      // Expanded true gives VISIBLE. False gives GONE, so the icon takes no space rather than
      // leaving a gap.
      visibleVal = if (!mExpanded) View.GONE else View.VISIBLE
    }
    if ((dirtyFlags and 12) != 0L) {
      this.iconFirst.setVisibility(visibleVal)
    }
    if ((dirtyFlags and 10) != 0L) {
      val view: View = this.rootLayout
      val layoutParams: ViewGroup.LayoutParams = view.getLayoutParams()
      // The same value sets the width here and is passed as the height to
      // BindingAdapters.setLayoutHeight. For example, a count of 120 makes the root 120 wide and
      // passes 120 for its height.
      layoutParams.width = contextModifier
      view.setLayoutParams(layoutParams)
      BindingAdapters.setLayoutHeight(this.rootLayout, contextModifier)
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8
    }
    requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // This binding registers no observable, so no field change asks for a rebind.
    return false
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet: Boolean = true
    if (51 == variableId) {
      // The item is accepted but not bound to any view
      variable as GalleryPictureItem?
    } else if (12 == variableId) {
      setCount(variable as Int?)
    } else if (17 == variableId) {
      // The cast to a non-null Boolean throws on a null value, while count accepts null.
      setExpanded(variable as Boolean)
    } else {
      variableSet = false
    }
    return variableSet
  }

  companion object {
    /**
     * Maps view ids to slots 2 to 4 of the five-slot array from mapBindings. The constructor casts
     * slots 0 and 1 to the root ConstraintLayout and an ImageView.
     */
    public val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(R.id.picture_view, 2)
      sViewsWithIds.put(androidx.appcompat.R.id.checked, 3)
      sViewsWithIds.put(R.id.selected, 4)
    }
  }
}
