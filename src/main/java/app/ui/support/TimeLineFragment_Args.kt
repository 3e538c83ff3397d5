/*
 * Reads the timeline screen's single type argument from a navigation Bundle.
 */
package app.ui.support

import android.os.Bundle
import androidx.navigation.NavArgs

data class TimeLineFragment_Args(
    val type: String
) : NavArgs {


    override fun toString(): String {
        return "TimeLineFragment_Args(type=" + type + ")"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeLineFragment_Args {


            // The class loader is set before any read so values in the Bundle are unpacked with
            // this class's loader.
            bundle.classLoader = TimeLineFragment_Args::class.java.classLoader
            // A missing key falls back to "0", but a key present with a null value throws
            // IllegalArgumentException.
            val type: String = if (bundle.containsKey("type")) {

                bundle.getString("type") ?: throw IllegalArgumentException(
                    "Argument \"type\" is marked as non-null but was passed a null value."
                )
            } else {

                "0"
            }
            return TimeLineFragment_Args(type)
        }
    }

}

/** The timeline screen reads its args under this name. */
typealias TimeLineFragmentArgs = TimeLineFragment_Args
