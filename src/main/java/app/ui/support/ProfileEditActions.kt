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
