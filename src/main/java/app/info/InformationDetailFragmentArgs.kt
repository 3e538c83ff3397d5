/*
 * Holds the detail screen's navigation arguments, infoId and date, and rebuilds them from a
 * Bundle. A missing key or a null date is rejected with IllegalArgumentException.
 */
package app.info

import android.os.Bundle
import androidx.navigation.NavArgs

data class InformationDetailFragmentArgs(
    val infoId: Int,
    val date: String
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InformationDetailFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(InformationDetailFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("infoId")) {
                throw IllegalArgumentException("Required argument \"infoId\" is missing and does not have an android:defaultValue")
            }
            // containsKey is checked first because getInt returns 0 for an absent key.
            val infoId: Int = bundle.getInt("infoId")
            if (!bundle.containsKey("date")) {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val date = bundle.getString("date") ?: throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
            return InformationDetailFragmentArgs(infoId, date)
        }
    }

    override fun toString(): String {
        return "InformationDetailFragment_Args(infoId=$infoId, date=$date)"
    }
}
