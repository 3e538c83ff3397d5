/*
 * Carries the one required SnsItem for the reply screen and rebuilds it from a navigation Bundle.
 * A missing commentItem key and a stored null both raise IllegalArgumentException, so fromBundle
 * never returns without an item.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zensavio.dope_f.model.entity.SnsItem
import java.io.Serializable

class ReplyFragmentArgs(
    val commentItem: SnsItem
) : NavArgs {
    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): ReplyFragmentArgs {
            // Sets the class loader first, so an SnsItem in the Bundle can be unmarshalled with
            // this app's classes.
            bundle.setClassLoader(ReplyFragmentArgs::class.java.classLoader)

            @Suppress("CAST_NEVER_SUCCEEDS")
            val __result = ReplyFragmentArgs(
                commentItem = if (
                    bundle.containsKey("commentItem")
                ) {
                    // When SnsItem implements neither Parcelable nor Serializable, reading throws
                    // UnsupportedOperationException before any value is fetched.
                    if (Parcelable::class.java.isAssignableFrom(SnsItem::class.java) || Serializable::class.java.isAssignableFrom(SnsItem::class.java)) {
                        // The nullable cast lets a stored null reach the elvis check, which turns
                        // it into IllegalArgumentException.
                        bundle.get("commentItem") as SnsItem?
                    } else {
                        throw UnsupportedOperationException(SnsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw java.lang.IllegalArgumentException("Required argument \"commentItem\" is missing and does not have an android:defaultValue")
                }
                    ?: throw java.lang.IllegalArgumentException("Argument \"commentItem\" is marked as non-null but was passed a null value.")
            )

            return __result
        }

    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ReplyFragmentArgs) return false
        if (commentItem != other.commentItem) return false

        return true
    }
    override fun hashCode(): Int {
        var __result = 0
        // With a single field this equals commentItem.hashCode(), since 31 * 0 adds nothing.
        __result = 31 * __result + commentItem.hashCode()

        return __result
    }
    override fun toString(): String {
        return "ReplyFragment_Args(" +
                    "commentItem=" + commentItem +
                ")"
    }

}
