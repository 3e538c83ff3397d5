/*
 * Holds the optional ProfileItem for the icon and frame edit screen and rebuilds it from a
 * navigation Bundle. A missing key gives null instead of an error. Equality, hashing and the text
 * form all depend only on profileItem.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zensavio.dope_f.model.entity.ProfileItem
import java.io.Serializable

class IconAndFrameEditFragmentArgs(
    @JvmField
    val profileItem: ProfileItem?
) : NavArgs {
    val profile get() = profileItem

    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): IconAndFrameEditFragmentArgs {
            // Sets the class loader before reading, so a Parcelable or Serializable ProfileItem in
            // the Bundle can be unmarshalled with this app's classes.
            bundle.setClassLoader(IconAndFrameEditFragmentArgs::class.java.classLoader)

            val __result = IconAndFrameEditFragmentArgs(
                profileItem = if (
                    bundle.containsKey("profileItem")
                ) {
                    // When the key is present and ProfileItem implements neither Parcelable nor
                    // Serializable, this throws UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(ProfileItem::class.java) || Serializable::class.java.isAssignableFrom(ProfileItem::class.java)) {
                        // A stored null stays null; a value of another type throws
                        // ClassCastException.
                        bundle.get("profileItem") as ProfileItem?
                    } else {
                        throw UnsupportedOperationException(ProfileItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            )

            return __result
        }

    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconAndFrameEditFragmentArgs) return false
        if (profileItem != other.profileItem) return false

        return true
    }
    override fun hashCode(): Int {
        // A null profileItem hashes to 0, which agrees with equals treating two null items as
        // equal.
        var __result = profileItem?.hashCode() ?: 0

        return __result
    }
    override fun toString(): String {
        return "IconAndFrameEditFragment_Args(" +
                    "profileItem=" + profileItem +
                ")"
    }

}
