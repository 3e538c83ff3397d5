/*
 * Navigation action to the profile edit destination that carries an optional ProfileItem as its
 * only argument.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.paradoxtribe.R
import java.io.Serializable

data class ProfileToEditDirections(
    val profileItem: ProfileItem?
) : NavDirections {
    override val actionId: Int = R.id.action_profile_to_profile_edit

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable; if ProfileItem is neither, the bundle is
            // returned empty and the destination gets no profileItem.
            if (Parcelable::class.java.isAssignableFrom(ProfileItem::class.java)) {
                result.putParcelable("profileItem", profileItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileItem::class.java)) {
                result.putSerializable("profileItem", profileItem as Serializable?)
            }
            return result
        }
    override fun toString(): String = "ActionProfileToProfileEdit(profileItem=$profileItem)"
}
