/*
 * Does the same for SNS registration, saving the nickname only if a view model exists.
 */
package app.login

import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_

class SaveNickNameAfterSnsCoroutine(
    private val fragment: SelectNickNameFragment_
) {
    suspend operator fun invoke() {
        fragment.binding.viewModel?.saveNickName()
    }
}
