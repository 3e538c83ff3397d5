package vision

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zensavio.paradoxtribe.R

/** Navigation actions from the profile edit screen (navigation_graph_profile). */
class ProfileEditDirections private constructor() {
    companion object {
        /** Back to the profile after the edit was saved. */
        fun actionToProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_edit_to_profile)

        /** Back to the profile, dropping the edit. */
        fun actionCancelEdit(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_edit_to_profile)
    }
}
