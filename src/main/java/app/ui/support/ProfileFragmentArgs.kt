/*
 * Carries the optional snsItem navigation argument for the profile screen and rebuilds it from a
 * Bundle. Equality, hashing and the text form all depend on snsItem alone, so two instances with
 * equal items are interchangeable as keys.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zensavio.dope_f.model.entity.SnsItem
import java.io.Serializable

class ProfileFragmentArgs(
    val snsItem: SnsItem?
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ProfileFragmentArgs) {
            return false
        }

        val otherArgs: ProfileFragmentArgs = other
        if (snsItem != otherArgs.snsItem) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result: Int = 0
        // Starting from 0, this gives 31 * 0 + hash, so the result equals snsItem's hash code, or
        // 0 when snsItem is null.
        result = 31 * result + (if (snsItem != null) snsItem.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "ProfileFragment_Args(snsItem=$snsItem)"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            val __bundle: Bundle = bundle
            var snsItem: SnsItem? = null
            // The class loader is set before reading so the bundle can unmarshal SnsItem.
            __bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            // A bundle without the key yields args whose snsItem is null, not an error.
            if (__bundle.containsKey("snsItem")) {
                // The check tests the class, not the stored value, so it gives the same answer on
                // every call. It throws only if SnsItem implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(SnsItem::class.java) || Serializable::class.java.isAssignableFrom(
                        SnsItem::class.java
                    )
                ) {
                    // A key stored with a null value comes back as null, which the nullable cast
                    // lets through.
                    snsItem = __bundle.get("snsItem") as SnsItem?
                } else {
                    throw UnsupportedOperationException(
                        SnsItem::class.java.getName()
                            .toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            return ProfileFragmentArgs(
                snsItem
            )
        }
    }

}
