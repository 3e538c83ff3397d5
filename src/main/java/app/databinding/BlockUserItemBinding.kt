/*
 * Binds one row of the blocked-users list: a user name label and a block/unblock button whose
 * text, text color and selected state follow the item's isBlock flag. setItem stores the item and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears the flags, then writes the
 * item-dependent views when either bit is set and the fixed text sizes only on 0x2. No observable
 * is registered, so a change inside an item shows only after setItem is called again.
 */
package app.databinding

import app.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import android.widget.ImageView
import android.widget.TextView
import com.zensavio.dope_f.model.json.BlockUsersResponseItemData
import com.zensavio.paradoxtribe.R
import com.google.android.material.button.MaterialButton

class BlockUserItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    BlockUserItemBaseBinding(
        bindingComponent,
        root,
        bindings[2] as MaterialButton,
        bindings[5] as ImageView,
        bindings[4] as ImageView,
        bindings[0] as ConstraintLayout
    ) {

    /**
     * mapBindings fills six slots and finds the icon layout, icon and frame by id through
     * sViewsWithIds; no layouts are included.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.icon_layout, 3);
            put(R.id.icon, 4);
            put(R.id.frame, 5);
        }
    }

    // Bit set of the bindings that still have to be evaluated
    var mDirtyFlags: Long = -0x1

    val label: TextView

    /**
     * Clears the mapping tags and keeps the label from slot 1. invalidateAll then replaces the
     * all-ones start value with 0x2 and schedules the first bind.
     */
    init {
        // The icon layout has no binding expression, only its type is checked
        bindings[3] as ConstraintLayout
        unblockButton.setTag(null)
        layoutRoot.setTag(null)
        label = bindings[1] as TextView
        label.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Item changes always rebuild the name, button text, color and selected state, because 0x1 is
     * in the 0x3 mask.
     */
    override fun setItem(value: BlockUsersResponseItemData?) {
            this.item = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(6)
            super.requestRebind()
        }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this.item

        var itemIsBlockBoolean = false
        var itemUserNameGetString: String? = null
        var unblockButtonSelectedBoolean = false
        var unblockButtonTextColorInt = 0
        var unblockButtonTextString: String? = null

        val itemFlags = dirtyFlags and 0x3L
        if (itemFlags != 0L) {
            // A null item leaves the name null and isBlock false, so the row shows label_block
            // with an empty label.
            if (item != null) {
                itemUserNameGetString = item.userName
                itemIsBlockBoolean = item.isBlock
            }
            if (itemFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (itemIsBlockBoolean) 40L else 20L)
            }
            // Example: isBlock true gives label_unblock in white with the button not selected.
            // isBlock false gives label_block in block_btn_text_color_block with the button
            // selected.
            unblockButtonSelectedBoolean = !itemIsBlockBoolean
            unblockButtonTextString = unblockButton.resources.getString(
                if (itemIsBlockBoolean) R.string.label_unblock
                else R.string.label_block
            )
            unblockButtonTextColorInt = if (itemIsBlockBoolean) {
                ViewDataBinding.getColorFromResource(unblockButton, R.color.white)
            } else {
                ViewDataBinding.getColorFromResource(
                    unblockButton,
                    R.color.block_btn_text_color_block
                )
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            unblockButton.setSelected(unblockButtonSelectedBoolean)
            TextViewBindingAdapter.setText(
                unblockButton, unblockButtonTextString
            );
            unblockButton.setTextColor(unblockButtonTextColorInt)
            TextViewBindingAdapter.setText(label, itemUserNameGetString)
        }
        // The text sizes are constants, so they are applied only on a full invalidation and not on
        // each setItem.
        if ((dirtyFlags and 0x2L) != 0L) {
            BindingAdapters.setTextSizeDp(unblockButton, 11.0f)
            BindingAdapters.setTextSizeDp(label, 16.0f)
        }
    }

    override fun onFieldChange(
        mLocalFieldId: Int,
        `object`: Any?,
        mFieldId: Int
    ): Boolean {
        // No observables are registered, so there is never a field change to handle.
        return false
    }
    // Marks every binding as dirty and schedules a rebind
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        super.requestRebind()
    }
    // True if any binding is still waiting to run
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    // 6 is the item variable
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            6 ->
                setItem(variable as BlockUsersResponseItemData?)
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }


}
