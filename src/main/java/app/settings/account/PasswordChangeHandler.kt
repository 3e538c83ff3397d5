/*
 * Reacts to events on the password change screen, with caseId fixing which event an instance
 * handles and p1 carrying its payload. A send click checks the view model's flags, refuses an
 * unchanged password and calls update on the IO dispatcher. When the server reports success, the
 * result case re-encrypts the new password into stored preferences in the background and shows a
 * success dialog. The error cases show messages instead. The stored password is replaced only when
 * the currently stored value can be decrypted.
 */
package app.settings.account

import app.followusers.update

import android.view.View
import androidx.lifecycle.viewModelScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.login.DismissCallbackHandler
import app.util.KeyStoreHelper
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.CommonPaschResponse
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.settings.auth.PasswordChangeFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.date.showSimpleMessage
import app.date.showTitledDialog

class PasswordChangeHandler(val fragment: PasswordChangeFragment_, val caseId: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // Send button click
                val button = p1 as View
                // A disabled button is ignored, so no update starts while it is off.
                if (!button.isEnabled) return

                fragment.binding.passwordViewModel?.isSubmitting?.let { isSubmitting ->
                    if (isSubmitting.get().not()) isSubmitting.set(true)
                }

                // Any one of the three flags being explicitly false stops the submit; null values
                // let control continue to the password reads.
                if (fragment.binding.passwordViewModel?.isPasswordVisible?.get() == false
                    || fragment.binding.passwordViewModel?.isValid?.get() == false
                    || fragment.binding.passwordViewModel?.isMatched?.get() == false
                ) return

                val currentPassword =
                    fragment.binding.passwordViewModel?.currentPassword?.get() ?: return

                val newPassword =
                    fragment.binding.passwordViewModel?.newPassword?.get() ?: return

                // The strings are compared directly, so an identical current and new password is
                // refused with a message before any request is sent.
                if (currentPassword == newPassword) {
                    showSimpleMessage(
                        fragment.requireActivity(),
                        DopefApplication.instance.getString(R.string.label_setting_cant_register_same_password)
                    )
                    return
                }

                // Update the password
                fragment.binding.passwordViewModel?.viewModelScope?.launch {
                    fragment.binding.passwordViewModel?.let { viewModel ->
                        withContext(Dispatchers.IO) {
                            viewModel.update(currentPassword, newPassword)
                        }
                    }
                }
            }

            1 -> {
                // Password update result
                val response = p1 as CommonPaschResponse?
                if (response != null) {
                    if (response.result == true) {
                        // 保存パスワードの変更
                        CoroutineScope(Dispatchers.Default).launch {
                            // The same alias resource fetches the IV and is used for both decrypt
                            // and encrypt, so the new value is stored under the same key.
                            val keyStoreIV = KeyStoreHelper.getKeyStore(
                                DopefApplication.instance.getString(R.string.key_store_alias_home)
                            )

                            // The stored value defaults to an empty string when nothing is saved;
                            // if decryption returns null, the whole re-encryption is skipped.
                            val decryptedPassword = KeyStoreHelper.decrypt(
                                keyStoreIV,
                                DopefApplication.instance.getString(R.string.key_store_alias_home),
                                PrefsDataStoreRepository.read(PrefsDataStoreRepository.PASSWORD, "")
                            )

                            decryptedPassword?.let {
                                // The new password is read from the view model again at this point
                                // rather than taken from the click handler.
                                fragment.binding.passwordViewModel?.newPassword?.get()?.let { newPassword ->
                                    val encrypted = KeyStoreHelper.encrypt(
                                        keyStoreIV,
                                        DopefApplication.instance.getString(R.string.key_store_alias_home),
                                        newPassword
                                    )

                                    // Preferences are overwritten only when encryption returns a
                                    // value, so a failed encrypt leaves the old stored password in
                                    // place.
                                    encrypted?.let {
                                        PrefsDataStoreRepository.save(PrefsDataStoreRepository.PASSWORD, encrypted)
                                    }
                                }
                            }
                        }

                        // The dialog is shown right after the background job is launched, without
                        // waiting for it to finish.
                        showTitledDialog(
                            fragment.requireActivity(),
                            message = DopefApplication.instance.getString(R.string.dialog_msg_update_password_success),
                            listener = DismissCallbackHandler(fragment, 7)
                        )
                    } else {
                        showSimpleMessage(
                            fragment.requireActivity(),
                            DopefApplication.instance.getString(R.string.msg_error_failed_password_update)
                        )
                    }
                }
            }

            2 -> {
                // API error
                if ((p1 as ApiErrorResult).errorCode == 400 || p1.errorCode == 422) {
                    showSimpleMessage(
                        fragment.requireActivity(),
                        DopefApplication.instance.getString(
                            R.string.msg_error_failed_password_update_check_password
                        )
                    )
                } else {
                    showSimpleMessage(fragment.requireActivity(), p1.message)
                }
            }

            else -> {
                // Other error
                showSimpleMessage(fragment.requireActivity(), (p1 as ApiError).userMessage)
            }
        }
    }
}
