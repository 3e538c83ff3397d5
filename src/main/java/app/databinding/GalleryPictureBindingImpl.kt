/*
 * Binds a gallery picture row whose only dynamic effect is sizing its root ConstraintLayout from
 * an integer count. setCount or a full invalidation sets a dirty bit. executeBindings then applies
 * the count as the root's width and passes the same value to the height adapter. The picture item
 * and selected variables are accepted by setVariable but are not read in executeBindings.
 */
package app.databinding

import app.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zensavio.dope_f.model.entity.GalleryPictureItem
import com.zensavio.paradoxtribe.R

class GalleryPictureBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : IconRowBinding(
    root,
    bindings[4] as View,
    bindings[3] as View,
    bindings[2] as ImageView,
    bindings[5] as ImageView,
    bindings[1] as ImageView,
    bindingComponent
) {
    val rootLayout: ConstraintLayout
    /**
     * Bit 0x2 marks a new count and bit 0x8 a full invalidation; init replaces the initial -1 with
     * 0x8.
     */
    var dirtyFlags: Long = -1L

    init {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            dirtyFlags != 0L
        }
    }

    /**
     * Property id 12 matches the id that setVariable routes here.
     */
    override fun setCount(count: Int?) {
        this.count = count
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        var count = this.count
        // Mask 0xa covers a count change or a full pass, and a null count unboxes to 0. For a
        // count of 120, the root becomes 120 pixels wide and 120 is passed to setLayoutHeight.
        val safeCount = if ((flags and 0xaL) != 0L) ViewDataBinding.safeUnbox(count) else 0
        if ((flags and 0xaL) != 0L) {
            val layp = rootLayout.layoutParams
            layp.width = safeCount
            // The params are assigned back so the view schedules a new layout with the changed
            // width.
            rootLayout.layoutParams = layp
            BindingAdapters.setLayoutHeight(rootLayout, safeCount)
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x8L }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when {
            51 == variableId -> {
                // Id 51 is cast and accepted but not stored.
                variable as GalleryPictureItem?
                true
            }
            12 == variableId -> {
                setCount(variable as Int?)
                true
            }
            28 == variableId -> {
                // Assigned without setting a dirty bit or requesting a rebind, and executeBindings
                // does not read it.
                selected = variable as Boolean?
                true
            }
            else -> false
        }
    }

    companion object {
        @JvmField
        val viewIdIndex = SparseIntArray()

        init {
            // Slots 1 to 5 are filled by id and passed to the superclass; slot 0 is the root
            // layout read in init.
            viewIdIndex.put(R.id.picture_view, 1)
            viewIdIndex.put(androidx.appcompat.R.id.checked, 2)
            viewIdIndex.put(R.id.selected, 3)
            viewIdIndex.put(R.id.mask_view, 4)
            viewIdIndex.put(R.id.fan_club_limited, 5)
        }
    }

    constructor(root: View, bindingComponent: DataBindingComponent?)
            : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            6,
            null,
            viewIdIndex
        )
    )
}
