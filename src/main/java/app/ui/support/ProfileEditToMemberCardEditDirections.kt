/*
 * Describes the navigation action to the member card edit destination, carrying an optional
 * ProfileItem. The navigation library reads actionId and arguments from it. Equality and the hash
 * depend only on the item, so two directions with equal items compare equal.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.paradoxtribe.R
import java.io.Serializable

class ProfileEditToMemberCardEditDirections(val profileItem: ProfileItem?) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, then Serializable. If ProfileItem implements neither,
            // the returned Bundle is empty. A null item is stored as a null value.
            if (Parcelable::class.java.isAssignableFrom(ProfileItem::class.java)) {
                result.putParcelable("profileItem", this.profileItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileItem::class.java)) {
                result.putSerializable("profileItem", this.profileItem as Serializable?)
            }
            return result
        }

    override val actionId: Int = R.id.action_profile_edit_to_member_card_edit

    override fun toString(): String {
        return "ActionProfileEditToMemberCardEdit(profileItem=$profileItem)"
    }

    override fun hashCode(): Int {
        // A null item hashes to 0, which matches equals treating two null items as equal.
        return profileItem?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileEditToMemberCardEditDirections) return false

        return profileItem == other.profileItem
    }
}
