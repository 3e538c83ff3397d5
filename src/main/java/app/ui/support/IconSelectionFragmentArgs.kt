/*
 * Holds the icon selection screen's navigation arguments and rebuilds them from a Bundle:
 * profileItem is optional and may be null, and showType defaults to 1.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zensavio.dope_f.model.entity.ProfileItem
import java.io.Serializable

data class IconSelectionFragmentArgs(
    val profileItem: ProfileItem?,
    val showType: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IconSelectionFragmentArgs {
            // Setting the class loader lets the bundle restore ProfileItem, an app class, when it
            // reads the value.
            bundle.setClassLoader(IconSelectionFragmentArgs::class.java.classLoader)
            val pi = if (bundle.containsKey("profileItem")) {
                when {
                    // The branch is chosen by checking at run time whether ProfileItem implements
                    // Parcelable or Serializable. Either way, the raw value is read with get and
                    // then cast to ProfileItem?, so a stored null gives null.
                    Parcelable::class.java.isAssignableFrom(ProfileItem::class.java) -> {
                        bundle.get("profileItem") as Parcelable?
                    }
                    Serializable::class.java.isAssignableFrom(ProfileItem::class.java) -> {
                        bundle.get("profileItem") as Serializable?
                    }
                    else -> throw UnsupportedOperationException(
                        "${ProfileItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            } as ProfileItem?

            val showType =
                if (bundle.containsKey("showType")) {
                    bundle.getInt("showType")
                } else {
                    1
                }
            return IconSelectionFragmentArgs(pi, showType)
        }
    }

    override fun toString(): String {
        return "IconSelectionFragment_Args(profileItem=$profileItem, showType=$showType)"
    }

}
