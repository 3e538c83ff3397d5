/*
 * Carries the picture preview screen's arguments (a required list of image URLs, a starting
 * position and a download switch) and rebuilds them from a navigation Bundle. Only imageUrlList is
 * mandatory; the other two fall back to 0 and false when their keys are absent.
 */
package app.ui.support

import android.os.Bundle
import androidx.navigation.NavArgs
import java.util.Arrays

class PicturePreviewFragmentArgs(
    val imageUrlList: Array<String>,
    val selectedPosition: Int = 0,
    val isEnableDownload: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): PicturePreviewFragmentArgs {
            bundle.setClassLoader(PicturePreviewFragmentArgs::class.java.classLoader)

            @Suppress("UNCHECKED_CAST")
            val __result = PicturePreviewFragmentArgs(
                imageUrlList = if (
                    bundle.containsKey("imageUrlList")
                ) {
                    // If the key is present but holds null, the elvis below turns the null into
                    // IllegalArgumentException.
                    bundle.getStringArray("imageUrlList") as Array<String>?
                } else {
                    // A missing imageUrlList is an error, unlike the two optional values below.
                    throw java.lang.IllegalArgumentException("Required argument \"imageUrlList\" is missing and does not have an android:defaultValue")
                }
                    ?: throw java.lang.IllegalArgumentException("Argument \"imageUrlList\" is marked as non-null but was passed a null value."),
                selectedPosition = if (
                    bundle.containsKey("selectedPosition")
                ) {
                    bundle.getInt("selectedPosition")
                } else {
                    0
                },
                isEnableDownload = if (
                    bundle.containsKey("isEnableDownload")
                ) {
                    bundle.getBoolean("isEnableDownload")
                } else {
                    false
                }
            )

            return __result
        }

    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PicturePreviewFragmentArgs) return false
        // Compares the arrays element by element, because == on arrays would compare identity.
        if (!imageUrlList.contentEquals(other.imageUrlList)) return false
        if (selectedPosition != other.selectedPosition) return false
        if (isEnableDownload != other.isEnableDownload) return false

        return true
    }
    override fun hashCode(): Int {
        // Combines the field hashes with multiplier 31. For example, with a list hash h, position
        // 2 and downloads on, the result is 31 * (31 * h + 2) + 1231, since true hashes to 1231.
        var result = imageUrlList.contentHashCode()
        result = 31 * result + selectedPosition
        result = 31 * result + isEnableDownload.hashCode()
        return result
    }
    override fun toString(): String {
        return "PicturePreviewFragment_Args(" +
                    "imageUrlList=" + Arrays.toString(imageUrlList) +
                    ", selectedPosition=" + selectedPosition +
                    ", isEnableDownload=" + isEnableDownload +
                ")"
    }

}
