package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zensavio.dope_f.model.entity.ProfileItem
import java.io.Serializable

/**
 * Arguments of the crop screen: the profile whose icon is being cropped, stored under
 * "profileItem" by ActionIconAndFrameEditToCropimage.
 */
data class CropImageFragmentArgs(val profileItem: ProfileItem?) : NavArgs {
    /** The same profile, under the name the crop binding reads. */
    val profile: ProfileItem?
        get() = profileItem

    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProfileItem::class.java)) {
            result.putParcelable("profileItem", profileItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProfileItem::class.java)) {
            result.putSerializable("profileItem", profileItem as Serializable?)
        }
        return result
    }

    companion object {
        @Suppress("deprecation")
        @JvmStatic
        fun fromBundle(bundle: Bundle): CropImageFragmentArgs {
            bundle.setClassLoader(CropImageFragmentArgs::class.java.classLoader)
            val profileItem = if (bundle.containsKey("profileItem")) bundle.get("profileItem") as ProfileItem? else null
            return CropImageFragmentArgs(profileItem)
        }
    }
}
