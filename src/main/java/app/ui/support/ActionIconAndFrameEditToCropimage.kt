/*
 * Describes a navigation action to the crop-image destination that carries an optional
 * ProfileItem, building a fresh argument Bundle each time arguments is read.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.paradoxtribe.R
import java.io.Serializable

data class ActionIconAndFrameEditToCropimage(val profileItem: ProfileItem?) : NavDirections {
    override
    val actionId: Int
        get() = R.id.action_icon_and_frame_edit_to_cropimage
    override
    val arguments: Bundle
        get() {
            val __result: Bundle = Bundle()
            // Parcelable wins when ProfileItem implements both interfaces; if it implements
            // neither, the Bundle comes back empty, and a null profileItem is still stored under
            // the key.
            if (Parcelable::class.java.isAssignableFrom(ProfileItem::class.java)) {
                __result.putParcelable("profileItem", this.profileItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileItem::class.java)) {
                __result.putSerializable("profileItem", this.profileItem as Serializable?)
            }
            return __result
        }
}
