/*
 * Holds the single required navigation argument for the post editor and rebuilds it from a bundle.
 * The bundle must hold the "snsItem" key with a non-null value, or an IllegalArgumentException is
 * thrown.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zensavio.dope_f.model.entity.SnsItem
import java.io.Serializable

data class PostEditFragmentArgs(
    val snsItem: SnsItem,
) : NavArgs {

    override fun toString(): String = "PostEditFragment_Args(snsItem=$snsItem)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostEditFragmentArgs {
            // The class loader is set before reading so that a parcelled item can be unmarshalled
            // into its own class.
            bundle.classLoader = PostEditFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("snsItem")) {
                throw IllegalArgumentException("Required argument \"snsItem\" is missing and does not have an android:defaultValue")
            }

            // Both branches read the value the same way, and only a type that is neither
            // Parcelable nor Serializable is rejected.
            val snsItem: SnsItem? = when {
                Parcelable::class.java.isAssignableFrom(SnsItem::class.java) ->
                    bundle.get("snsItem") as SnsItem?

                Serializable::class.java.isAssignableFrom(SnsItem::class.java) ->
                    bundle.get("snsItem") as SnsItem?

                else -> throw UnsupportedOperationException(
                    "${SnsItem::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }

            if (snsItem == null) {
                throw IllegalArgumentException("Argument \"snsItem\" is marked as non-null but was passed a null value.")
            }

            return PostEditFragmentArgs(snsItem = snsItem)
        }

    }

}
