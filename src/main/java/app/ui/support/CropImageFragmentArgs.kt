package app.ui.support

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zensavio.dope_f.model.entity.ProfileItem

/** The crop screen's navigation argument: the profile item carrying the picture to crop. */
data class CropImageFragmentArgs(val profileItem: ProfileItem? = null) : NavArgs {
    /** The same item, under the name the crop layout's click handling reads. */
    val profile: ProfileItem? get() = profileItem

    fun toBundle(): Bundle = Bundle().apply { putSerializable("profileItem", profileItem) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CropImageFragmentArgs {
            bundle.classLoader = CropImageFragmentArgs::class.java.classLoader
            return CropImageFragmentArgs(bundle.getSerializable("profileItem") as ProfileItem?)
        }
    }
}
