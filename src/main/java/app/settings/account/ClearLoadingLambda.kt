/*
 * Sets the view model's loading flag back to false; every caseId branch, including else, does the
 * same thing, so the id only labels which request finished.
 */
package app.settings.account

import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel

class ClearLoadingLambda(val model: AuthEmailViewModel, val caseId: Int) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> { // after email update
                model.isLoading.set(false)
            }
            1 -> { // after resend
                model.isLoading.set(false)
            }
            2 -> {
                model.isLoading.set(false)
            }
            else -> {
                model.isLoading.set(false)
            }
        }
    }
}
