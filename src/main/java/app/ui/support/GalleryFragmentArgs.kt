/*
 * Holds the gallery screen's navigation arguments and rebuilds them from a Bundle, where
 * limitCount is optional and snsType is required and non-null.
 */
package app.ui.support

import android.os.Bundle
import androidx.navigation.NavArgs

data class GalleryFragmentArgs(
    val snsType: String,
    val limitCount: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            bundle.setClassLoader(GalleryFragmentArgs::class.java.classLoader)
            // An absent limitCount defaults to 1, so an empty bundle would give limitCount 1
            // before the snsType check throws.
            val limitCount = if (bundle.containsKey("limitCount")) {
                bundle.getInt("limitCount")
            } else {
                1
            }

            // A missing key and a key that holds null fail with separate messages, both as
            // IllegalArgumentException.
            if (!bundle.containsKey("snsType")) {
                throw IllegalArgumentException(
                    "Required argument \"snsType\" is missing and does not have an android:defaultValue"
                )
            }

            val snsType = bundle.getString("snsType")
                ?: throw IllegalArgumentException(
                    "Argument \"snsType\" is marked as non-null but was passed a null value."
                )
            return GalleryFragmentArgs(snsType, limitCount)
        }
    }

    override fun toString(): String {
        return "GalleryFragment_Args(snsType=$snsType, limitCount=$limitCount)"
    }

}
