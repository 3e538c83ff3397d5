/*
 * Reads the encrypted password from the prefs repository, decrypts it with the keystore entry
 * under the home alias, and puts the result into the screen's nicknameText view.
 */
package app.settings.account

import app.util.KeyStoreHelper
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.settings.auth.AccountChangeFragment_
import com.zensavio.dope_f.ui.viewmodel.setting.AccountChangeViewModel
import com.zensavio.paradoxtribe.R

// Shows the stored password masked with "*", or a notice when it can't be decrypted.
suspend fun passwordDisplaySuspend(model: AccountChangeViewModel, fragment: AccountChangeFragment_) {
    val repository = PrefsDataStoreRepository
    // An empty string is used when no password is stored.
    val encricptPassword = PrefsDataStoreRepository.read(repository.PASSWORD, "")
    val keyFor = DopefApplication.instance.getString(R.string.key_store_alias_home)
    val password = KeyStoreHelper.decrypt(
        KeyStoreHelper.getKeyStore(keyFor),
        DopefApplication.instance.getString(R.string.key_store_alias_home),
        encricptPassword
    )
    // The visibility flag is true only when decryption gives a non-null value.
    model.passwordVisible.set(password != null)
    if (password != null) {
        val sb = StringBuilder()
        // One asterisk per character; an 8-character password becomes "********", so the length
        // shows but not the content.
        for (i in 0..<password.length) {
            sb.append("*")
        }
        fragment.binding.nicknameText.text = sb.toString()
    } else {
        // This notice replaces the masked text whenever decryption yields null.
        fragment.binding.nicknameText.text = DopefApplication.instance.getText(R.string.label_setting_cant_show_password)
    }
}
