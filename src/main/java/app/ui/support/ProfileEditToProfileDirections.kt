/*
 * Navigation action from profile editing to a profile screen, carrying an optional SnsItem under
 * the "snsItem" key that the destination reads back.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R
import java.io.Serializable

class ProfileEditToProfileDirections(val snsItem: SnsItem?) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // arguments builds a new Bundle on every read. The item goes in as Parcelable if
            // SnsItem implements it, otherwise as Serializable, otherwise not at all.
            if (Parcelable::class.java.isAssignableFrom(SnsItem::class.java)) {
                result.putParcelable("snsItem", this.snsItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SnsItem::class.java)) {
                result.putSerializable("snsItem", this.snsItem as Serializable?)
            }
            return result
        }

    override val actionId: Int = R.id.action_profile_edit_to_profile

    override fun toString(): String {
        return "ActionProfileEditToProfile(snsItem=$snsItem)"
    }

    override fun hashCode(): Int {
        return snsItem?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileEditToProfileDirections) return false

        // Only snsItem is compared, consistent with hashCode.
        return snsItem == other.snsItem
    }
}
