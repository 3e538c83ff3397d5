/*
 * Stores false under the policy-agreement key in the preferences repository.
 */
package app.login

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun savePolicyAgreeFalse() {
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.IS_AGREE_POLICY, false)
}
