/*
 * Gathers the profile edit screen's inputs, fragment fields and navigation arguments into one
 * ProfileItem. It sends that item through ProfileUpdateAction on the IO dispatcher, with the
 * fragment's view model as network handler.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import app.coroutine.jobs.ProfileUpdateAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileEditFragment2.saveProfile() {
    val viewModel = getViewModel()

    // A missing stored id becomes "0". The String cast throws if the stored value has another
    // type.
    val userId =
        PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_USER_ID, "0") as String

    val phoneNumber = binding.phoneInput.text.toString()
    val nickName = binding.nicknameInput.text.toString()
    val emailAddress = binding.emailInput.text.toString()
    val pasword = originalName
    val favoriteArtist = getNavArgs().profileResult?.favArtistId
    val userName = name
    val profilePhoto = profileImage
    // A null or empty password sends originalBio as focusStatus instead.
    val goods = if (password.isNullOrEmpty()) {
        originalBio
    } else {
        password
    }

    val backgroundRadio = getNavArgs().profileResult?.bgId
    // The fragment fields link and area take priority. The profileResult frame values, which may
    // also be null, are used only when those fields are null.
    val birthDate = link ?: getNavArgs().profileResult?.frameId
    val birthTime = area ?: getNavArgs().profileResult?.frameUrl

    val profileParam = ProfileItem(
        userId = userId,
        phoneNumber = phoneNumber,
        nickName = nickName,
        emailAddress = emailAddress,
        willChangePassword = pasword,
        userName = userName,
        imagePhoto = profilePhoto,
        focusStatus = goods,
        bgId = backgroundRadio,
        frameId = birthDate,
        frameUrl = birthTime,
        favArtistId = favoriteArtist
    )

    // The action receives the IO scope, and saveProfile suspends until that block returns.
    withContext(Dispatchers.IO) {
        ProfileUpdateAction(
            networkHandler = viewModel,
            profile = profileParam
        ).invoke(this)
    }
}
