/*
 * Records terms acceptance for the stored user id when a view model exists, then saves that the
 * policy is no longer being shown, even without a view model.
 */
package app.login

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun TermsOfServiceCoroutine(fragment: TermsOfServiceFragment) {
    val viewModel = fragment.binding.viewModel
    if (viewModel != null) {
        val userId = PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_USER_ID, "")
        viewModel.acceptTerms(userId)
    }
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.IS_SHOWING_POLICY, false)
}
