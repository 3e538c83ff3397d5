/*
 * Reads the pre-registration email and decrypts it with the pre-register keystore alias. It also
 * reads the SNS temporary token and SNS type as plain strings, with an empty string as the default
 * for each. Then it writes all three into the view model's nickname fields.
 */
package app.login

import app.util.KeyStoreHelper
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.viewmodel.login.SelectNickNameViewModel
import com.zensavio.paradoxtribe.R

object SelectNickNameLoader {
    suspend fun load(viewModel: SelectNickNameViewModel) {
        val email = PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_REGISTERING_EMAIL, "")
        val nickNameError = KeyStoreHelper.decrypt(
            KeyStoreHelper.getKeyStore(DopefApplication.instance.getString(R.string.key_store_alias_login_pre_register)),
            DopefApplication.instance.getString(R.string.key_store_alias_login_pre_register),
            email
        )
        val nickNameStatus =
            PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_REGISTERING_SNS_TEMPORARY_TOKEN, "")
        val nickNameHint = PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_REGISTERING_SNS_TYPE, "")
        // The fields are filled as follows: status gets the SNS type, error gets the token, and
        // hint gets the decrypted email.
        viewModel.nickNameStatus.set(nickNameHint)
        viewModel.nickNameError.set(nickNameStatus)
        viewModel.nickNameHint.set(nickNameError)
    }
}
