/*
 * Reads the stored pre-registration email and password, with an empty string as the default, and
 * decrypts both with the keystore entry named by the pre-register alias. It puts the email into
 * hintText and, when a view model is bound, the email and password into its email and code fields.
 * The fragment's binding must already be inflated.
 */
package app.login

import app.util.KeyStoreHelper
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.login.EmailConfirmFragment_
import com.zensavio.paradoxtribe.R

object EmailConfirmLoader {
    suspend fun load(fragment: EmailConfirmFragment_) {
        val email = PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_REGISTERING_EMAIL, "")
        val password = PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_REGISTERING_PASSWORD, "")
        val store =
            KeyStoreHelper.getKeyStore(DopefApplication.instance.getString(R.string.key_store_alias_login_pre_register))
        val decryptedEmail =
            KeyStoreHelper.decrypt(
                store,
                DopefApplication.instance.getString(R.string.key_store_alias_login_pre_register),
                email
            )
        val decryptedPassword =
            KeyStoreHelper.decrypt(
                store,
                DopefApplication.instance.getString(R.string.key_store_alias_login_pre_register),
                password
            )
        fragment.binding.hintText.setText(
            decryptedEmail
        )
        // With no bound view model, only the hint text is filled.
        fragment.binding.viewModel?.let {
            it.email.set(decryptedEmail)
            it.code.set(decryptedPassword)
        }
    }
}
