/*
 * Reads the member card screen's one optional argument back out of a navigation bundle.
 */
package app.ui.support

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zensavio.dope_f.model.entity.ProfileItem

/** Arguments of the member card screen, as written by [ProfileEditToMemberCardEditDirections]. */
data class MemberCardEditFragmentArgs(val profileItem: ProfileItem?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemberCardEditFragmentArgs {
            // Set first so the ProfileItem can be unpacked; a missing key gives a null profile
            // rather than an error.
            bundle.classLoader = MemberCardEditFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return MemberCardEditFragmentArgs(bundle.get("profileItem") as ProfileItem?)
        }
    }
}
