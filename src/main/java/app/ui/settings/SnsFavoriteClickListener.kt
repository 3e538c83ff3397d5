/*
 * Sets the view model's initial view type to the favorite index at once, so the bound views
 * update, then saves the same index in a fresh IO coroutine without waiting. If the binding has no
 * view model, only the save happens.
 */
package app.ui.settings

import android.view.View
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.settings.SnsSettingFragment_
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SnsFavoriteClickListener(val fragment: SnsSettingFragment_) : Function1<View, Unit> {
    override fun invoke(v: View) {
        fragment.binding.viewModel?.initialViewType?.set(Constants.SnsInitialViewType.FAVORITE.index)
        CoroutineScope(Dispatchers.IO).launch {
            SaveFavoriteViewTypeCoroutine().run()
        }
    }
}
