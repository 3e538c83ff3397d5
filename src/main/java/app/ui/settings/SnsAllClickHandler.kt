/*
 * On click, selects ALL as the initial SNS view and persists that choice.
 */
package app.ui.settings

import android.view.View
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.settings.SnsSettingFragment_
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SnsAllClickHandler : (View) -> Unit {

    private val self: SnsSettingFragment_


    constructor(
        self: SnsSettingFragment_
    ) : super() {
        this.self = self
    }

    override fun invoke(view: View) {
        // The observable is set first, so the screen updates at once without waiting for the save.
        self.binding.viewModel?.initialViewType?.set(Constants.SnsInitialViewType.ALL.index)
        // This scope is not tied to the fragment's lifecycle, so the save still completes after
        // the screen closes.
        CoroutineScope(Dispatchers.Default).launch {
            saveAllViewTypeTask()
        }
    }
}
