/*
 * Holds the snsId navigation argument for the like list screen and rebuilds it from a Bundle,
 * where a missing key gives an empty id and a key holding null is rejected.
 */
package app.ui.support

import android.os.Bundle
import androidx.navigation.NavArgs

data class LikeListFragmentArgs(val snsId: String) : NavArgs {

    override fun toString(): String = "LikeListFragment_Args(snsId=$snsId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LikeListFragmentArgs {
            bundle.classLoader = LikeListFragmentArgs::class.java.classLoader
            val __snsId : String?
            if (bundle.containsKey("snsId")) {
                __snsId = bundle.getString("snsId")
                // A key that is present but holds null throws, rather than falling back to the
                // empty id.
                if (__snsId == null) {
                    throw IllegalArgumentException("Argument \"snsId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __snsId = ""
            }
            return LikeListFragmentArgs(__snsId)
        }
    }
}
