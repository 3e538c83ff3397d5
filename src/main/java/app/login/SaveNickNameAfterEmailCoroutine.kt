/*
 * Saves the nickname through the fragment's view model after email registration, and does nothing
 * if none exists.
 */
package app.login

import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_

class SaveNickNameAfterEmailCoroutine(
    private val fragment: SelectNickNameFragment_
) {
    suspend operator fun invoke() {
        fragment.binding.viewModel?.saveNickName()
    }
}
