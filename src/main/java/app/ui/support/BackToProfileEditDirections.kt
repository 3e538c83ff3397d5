/*
 * Two navigation actions that carry a nullable profile item to their destination under the key
 * "profileItem". The first chooses between Parcelable and Serializable at runtime and defines
 * equality by hand. The second is a data class that always stores the item as Serializable.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.paradoxtribe.R
import java.io.Serializable

class BackToProfileEditDirections(val profileItem: ProfileItem?) : NavDirections {

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on ProfileItem's class, not on the instance, so a null item still
            // follows the branch for its type. If ProfileItem were neither Parcelable nor
            // Serializable, the bundle would come back empty.
            if (Parcelable::class.java.isAssignableFrom(ProfileItem::class.java)) {
                result.putParcelable("profileItem", this.profileItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileItem::class.java)) {
                result.putSerializable("profileItem", this.profileItem as Serializable?)
            }
            return result
        }

    override val actionId: Int
        get() = R.id.action_back_to_profile_edit

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is BackToProfileEditDirections) {
            return false
        }
        if (this.profileItem != other.profileItem) {
            return false
        }
        return true
    }

    /**
     * Only profileItem takes part in equality, so the hash uses only that field. A null item gives
     * 0, which agrees with equals treating two null-item actions as equal.
     */
    override fun hashCode(): Int {
        return profileItem?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionBackToProfileEdit(profileItem=" + this.profileItem + ")"
    }
}

/** Goes back from the post screen to the profile, with the profile item under "profileItem". */
data class BackToProfileDirections(val profileItem: ProfileItem?) : NavDirections {
    /**
     * Passing profileItem straight to putSerializable compiles only because ProfileItem is a
     * Serializable type, so this class never takes the Parcelable path.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("profileItem", profileItem) }

    override val actionId: Int
        get() = R.id.action_back_to_profile
}
