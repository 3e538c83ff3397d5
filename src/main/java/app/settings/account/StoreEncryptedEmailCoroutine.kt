/*
 * Re-encrypts the view model's new email with the home key store alias and saves it, but only when
 * the currently stored email decrypts to a non-null value.
 */
package app.settings.account

import com.zensavio.dope_f.DopefApplication
import app.util.KeyStoreHelper
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.settings.auth.EmailChangeConfirmFragment_
import com.zensavio.paradoxtribe.R

suspend fun EmailChangeConfirmFragment_.storeEncryptedEmail() {
    val alias_home = DopefApplication.instance.getString(R.string.key_store_alias_home)
    val keyStore = KeyStoreHelper.getKeyStore(alias_home)

    // ✅ 암호화된 이메일 가져오기 (suspend 방식)
    val encryptedEmail = PrefsDataStoreRepository.read(PrefsDataStoreRepository.EMAIL, "")
    // A null decrypt result means the stored value could not be read back, and in that case the
    // stored email is left unchanged.
    val decryptedEmail = KeyStoreHelper.decrypt(keyStore, DopefApplication.instance.getString(R.string.key_store_alias_home), encryptedEmail)

    // ✅ 값이 존재하는 경우에만 업데이트 실행
    if (decryptedEmail != null) {
        // A missing view model or email, or a null from encrypt, skips the save and keeps the old
        // stored value.
        binding.viewModel?.email?.get()?.let { newEmail ->
            val encryptedNewEmail = KeyStoreHelper.encrypt(keyStore, DopefApplication.instance.getString(R.string.key_store_alias_home), newEmail)
            encryptedNewEmail?.let {
                PrefsDataStoreRepository.save(PrefsDataStoreRepository.EMAIL, it) // ✅ 암호화된 이메일을 저장
            }
        }
    }
}
