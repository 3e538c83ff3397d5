package app.follow.list

import android.view.View
import androidx.fragment.app.Fragment
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

/**
 * What the rows of the follow and block lists reach when clicked: the list the screen shows
 * ([users]) and the screen ([fragment]).
 */
class UserRowHost(val users: List<*>, val fragment: Fragment) {
    /** Opens the profile of [userId]; [isFollow] is the row's current follow state. */
    fun openProfile(view: View, userId: String, isFollow: Boolean?) =
        BaseViewModel.openOtherProfile(view, fragment.activity, SnsItem(userId = userId, isFollow = isFollow))
}
