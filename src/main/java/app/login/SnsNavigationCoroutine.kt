/*
 * Chooses the screen after the terms of service from stored registration data: nickname selection
 * when both an SNS type and a temporary SNS token are stored, email registration otherwise.
 */
package app.login

import android.view.View
import androidx.navigation.findNavController
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.paradoxtribe.R

suspend fun SnsNavigationCoroutine(view: View) {
    val snsType = PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_REGISTERING_SNS_TYPE, "")
    if (snsType.length > 0) {
        val token = PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_REGISTERING_SNS_TEMPORARY_TOKEN, "")
        // A stored SNS type without a token also falls through to email registration.
        if (token.length > 0) {
            view.findNavController().navigate(R.id.action_termsOfServiceFragment_to_selectNickNameFragment_)
        } else {
            view.findNavController().navigate(R.id.action_termsOfServiceFragment_to_registerWithEmailFragment_)
        }
    } else {
        view.findNavController().navigate(R.id.action_termsOfServiceFragment_to_registerWithEmailFragment_)
    }
}
