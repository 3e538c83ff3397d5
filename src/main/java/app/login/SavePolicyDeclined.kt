/*
 * Writes the same false value as savePolicyAgreeFalse under the policy-agreement key.
 */
package app.login

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun savePolicyDeclined() {
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.IS_AGREE_POLICY, false)
}
