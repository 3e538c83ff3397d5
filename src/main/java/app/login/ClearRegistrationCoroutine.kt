/*
 * Abandons an in-progress email registration: deletes the stored email and password, then pops the
 * confirmation screen off the back stack.
 */
package app.login

import androidx.navigation.fragment.findNavController
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.login.EmailConfirmFragment_

suspend fun ClearRegistrationCoroutine(fragment: EmailConfirmFragment_) {
    PrefsDataStoreRepository.remove(PrefsDataStoreRepository.LOGIN_REGISTERING_EMAIL)
    PrefsDataStoreRepository.remove(PrefsDataStoreRepository.LOGIN_REGISTERING_PASSWORD)
    fragment.findNavController().popBackStack()
}
