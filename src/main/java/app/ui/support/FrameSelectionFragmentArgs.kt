/*
 * Holds the navigation arguments for the frame selection screen. fromBundle reads them from a
 * Bundle: a missing profileItem becomes null and a missing showType becomes 1.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zensavio.dope_f.model.entity.ProfileItem
import java.io.Serializable

data class FrameSelectionFragmentArgs(
    val profileItem: ProfileItem?,
    val showType: Int,
) : NavArgs {
    override fun toString(): String =
        "FrameSelectionFragment_Args(profileItem=$profileItem, showType=$showType)"

    companion object {
        @Suppress("unchecked_cast", "deprecation", "CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): FrameSelectionFragmentArgs {
            // Set so the bundle can unmarshal the app's ProfileItem class.
            bundle.setClassLoader(FrameSelectionFragmentArgs::class.java.classLoader)
            val profileItem: ProfileItem?
            if (bundle.containsKey("profileItem")) {
                // ProfileItem must be Parcelable or Serializable to be read. Otherwise a bundle
                // that contains the key throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ProfileItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileItem::class.java)
                ) {
                    profileItem = bundle.get("profileItem") as ProfileItem?
                } else {
                    throw UnsupportedOperationException(
                        ProfileItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                profileItem = null
            }
            val showType: Int = if (bundle.containsKey("showType")) {
                bundle.getInt("showType")
            } else {
                1
            }
            return FrameSelectionFragmentArgs(profileItem, showType)
        }
    }
}
