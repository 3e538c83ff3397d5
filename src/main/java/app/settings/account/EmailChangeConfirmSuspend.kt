/*
 * Asks the view model to start email authentication for the email in the fragment's navigation
 * arguments; does nothing if the view model is null.
 */
package app.settings.account

import com.zensavio.dope_f.ui.fragments.settings.auth.EmailChangeConfirmFragment_

suspend fun emailChangeConfirmSuspend(fragment: EmailChangeConfirmFragment_) {
    fragment.let {
        it.binding.viewModel?.let { model ->
            model.requestEmailAuth(it.args.email)
        }
    }
}
