package app.ui.support

import kotlinx.coroutines.CoroutineScope

// The profile edit screen's click actions, as its binding calls them.

/** The clear button beside the nickname: empties the field. */
fun ProfileEditFragment.clearName() {
    binding.nameInput.setText("")
}

/** The view model the screen saves through. */
fun ProfileEditFragment.editViewModel() = viewModel

/** The save button: sends the edited profile (see ProfileEditSaver). */
fun ProfileEditClickBlock(fragment: ProfileEditFragment): suspend CoroutineScope.() -> Unit =
    { fragment.saveProfile() }

/**
 * Sends the edited profile: the typed nickname (phoneInput), about-me (nicknameInput) and X account
 * (emailInput), with the chosen title (originalName), icon (name, or the picked picture in
 * imagePath, else bio) and frame (link, area).
 */
suspend fun ProfileEditFragment.saveProfile() {
    val edited = (navArgs.profile ?: com.zensavio.dope_f.model.entity.ProfileItem()).copy(
        nickname = binding.phoneInput.text.toString(), description = binding.nicknameInput.text.toString(),
        twitterAccount = binding.emailInput.text.toString(),
        titleId = originalName, iconId = name, iconUrl = imagePath ?: bio, frameId = link, frameUrl = area
    )
    app.coroutine.jobs.ProfileUpdateAction(viewModel, edited)()
}
