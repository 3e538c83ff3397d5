/*
 * Navigation arguments for the profile edit screen, holding one optional ProfileItem. fromBundle
 * reads it under the "profileItem" key when NavArgsHelper reports that the argument is present,
 * and gives null otherwise.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util.ArgsHelper.NavArgsHelper
import com.zensavio.dope_f.model.entity.ProfileItem
import java.io.Serializable

data class ProfileEditFragmentArgs(
    val profileItem: ProfileItem?
) : NavArgs {
    val profile get() = profileItem

    override fun toString(): String {
        return "ProfileEditFragment_Args(profileItem=$profileItem)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileEditFragmentArgs {
            val value = if (NavArgsHelper.hasArgument(
                    bundle,
                    "bundle",
                    ProfileEditFragmentArgs::class.java,
                    "profileItem"
                )
            ) {
                // The cast is checked at run time: a stored value of another type throws
                // ClassCastException, and a stored null stays null.
                val parcelable = bundle.get("profileItem")
                when {
                    // This checks the class, not the value: if ProfileItem implements neither
                    // interface, every present argument throws UnsupportedOperationException.
                    Parcelable::class.java.isAssignableFrom(ProfileItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProfileItem::class.java) -> {
                        parcelable as ProfileItem?
                    }
                    else -> throw UnsupportedOperationException(
                        ProfileItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }

            return ProfileEditFragmentArgs(value)
        }
    }
}
