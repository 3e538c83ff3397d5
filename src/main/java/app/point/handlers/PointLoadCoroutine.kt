/*
 * Exchanges an authorization code for a linked account on the IO dispatcher through the fragment
 * binding's view model, doing nothing when that model is null.
 */
package app.point.handlers

import app.viewmodel.user.connectAwaAccount
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PointLoadCoroutine(
    private val fragment: PointFragment,
    private val code: String
) {
    suspend operator fun invoke() {
        fragment.binding.viewModel?.let { model ->
            withContext(Dispatchers.IO) { connectAwaAccount(model, code) }
        }
    }
}
