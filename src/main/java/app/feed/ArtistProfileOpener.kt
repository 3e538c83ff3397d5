/*
 * Opens another user's profile for the icon at position by building an SnsItem from that entry's
 * userId and nickname, then passing it with the presenter's activity to the view model.
 */
package app.feed

import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem

internal class ArtistProfileOpener(
    private val adapter: ArtistIconAdapter,
    private val view: View,
    private val position: Int
) {
    suspend operator fun invoke() {
        val iconList = adapter.iconList
        val parent = adapter.listener.presenter
        val model = parent.viewModel
        model.openOtherProfile(view, parent.requireActivity(), SnsItem(
            userId = iconList[position]?.userId,
            userName = iconList[position]?.nickname
        ))
    }
}
