/*
 * Binds one row of the followed-users list: the user name, a follow button whose text, color and
 * selected state follow isFollow, and an icon shown only for artists. It uses the same flag scheme
 * as the blocked-user row: setItem sets bit 0x1, invalidateAll sets 0x2, and executeBindings
 * clears the flags and writes the views whose bits were set. The views are passed straight to the
 * constructor instead of being mapped from an array. mDirtyFlags starts at zero, so nothing is
 * bound until setItem or invalidateAll marks a bit.
 */
package app.databinding

import app.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zensavio.dope_f.model.json.FollowUsersResponseItemData
import com.zensavio.paradoxtribe.R
import com.google.android.material.button.MaterialButton

class FollowUserItemBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    followButton: MaterialButton,
    avatar: ImageView,
    badge: ImageView,
    layoutRoot: ConstraintLayout,
    icon: ImageView,
    label: TextView
) : ProfileCardBinding(
    bindingComponent,
    root,
    followButton,
    avatar,
    badge,
    layoutRoot,
    icon,
    label
) {
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.icon_layout, 4);
            put(R.id.icon, 5);
            put(R.id.frame, 6);
        }
    }

    /**
     * Stores the item, marks it dirty and requests a rebind; the button, label and icon are
     * updated on the next pass.
     */
    override fun setItem(value: FollowUsersResponseItemData?) {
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
        var followButtonTextString: String? = null
        var followButtonSelectedBoolean = false
        val itemUserNameGetString: String?
        val followButtonTextColorInt: Int
        val iconVisibilityView: Int
        val itemFlags = dirtyFlags and 0x3L
        if (itemFlags != 0L) {
            val itemGetIsArtistBoolean: Boolean
            val itemIsFollow: Boolean
            // A null item reads as no name, not following and not an artist, so the icon is GONE
            // and the button shows label_register.
            if (item != null) {
                itemGetIsArtistBoolean = item.isArtist
                itemUserNameGetString = item.userName
                itemIsFollow = item.isFollow
            } else {
                itemUserNameGetString = null
                itemIsFollow = false
                itemGetIsArtistBoolean = false
            }
            if (itemFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (itemGetIsArtistBoolean) 8L else 4L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags =
                    dirtyFlags or (if (itemIsFollow) 160L else 80L)
            }
            // GONE rather than INVISIBLE, so for non-artists the icon takes no space in the row.
            iconVisibilityView = if (!itemGetIsArtistBoolean) View.GONE else View.VISIBLE
            // Example: isFollow true gives label_cancellation in white with the button not
            // selected. isFollow false gives label_register in block_btn_text_color_block with the
            // button selected.
            followButtonTextString = followButton.resources.getString(
                if (itemIsFollow) R.string.label_cancellation
                else R.string.label_register
            )
            followButtonTextColorInt = ViewDataBinding.getColorFromResource(
                followButton,
                if (itemIsFollow) R.color.white else R.color.block_btn_text_color_block
            )
            followButtonSelectedBoolean = !itemIsFollow
        } else {
            // These defaults are never written, because the view updates below need the same 0x3
            // bits.
            itemUserNameGetString = null
            iconVisibilityView = View.VISIBLE
            followButtonTextColorInt = 0
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            followButton.setSelected(followButtonSelectedBoolean)
            TextViewBindingAdapter.setText(
                followButton, followButtonTextString
            );
            followButton.setTextColor(followButtonTextColorInt)
            icon.setVisibility(iconVisibilityView)
            TextViewBindingAdapter.setText(label, itemUserNameGetString)
        }
        // The text sizes are constants, so they are applied only on a full invalidation.
        if ((dirtyFlags and 0x2L) != 0L) {
            BindingAdapters.setTextSizeDp(followButton, 11.0f)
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
                setItem(variable as FollowUsersResponseItemData?)
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }
    // Bit set of the bindings that still have to be evaluated
    var mDirtyFlags = 0x0L


}
