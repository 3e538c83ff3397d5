package app.date

import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Callers suspend here until initialize() finishes on the IO dispatcher.
 */
suspend fun viewModelInitAction(model: BaseViewModel) {
    // Runs the view model's work on the IO dispatcher
    withContext(Dispatchers.IO) {
        model.initialize()
    }
}
