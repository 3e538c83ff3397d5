/*
 * Reacts to an activity result for a SnsBaseFragment, with kind choosing the branch. Kind 0
 * refills the reply input and publishes the picked image URIs to pictureLiveData. Any other kind
 * stores a returned MESSAGE, then launches in snsViewModel's viewModelScope the block that sends
 * the edited comment text.
 */
package app.ui.support

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ActivityResultHandler(
    val viewModel : SnsBaseFragment,
    val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {

            // Result of the image picker: restores the draft text and shows the picked images
            0 -> {
                // A null draft clears the field to an empty string.
                viewModel.replyInputBinding?.inputField?.setText(viewModel.draftText ?: "")
                val uris = result.data?.getStringArrayListExtra("IMAGE_URI")
                if (uris != null) {
                    viewModel.snsViewModel.pictureLiveData.postValue(uris.toMutableList())
                    viewModel.showSelectedImages(
                        viewModel.replyInputBinding!!.imagePhotoArea,
                        viewModel.replyInputBinding!!.imagePhoto,
                        uris
                    )
                } else {
                    // No data or no IMAGE_URI extra posts an empty list, which clears any earlier
                    // selection.
                    viewModel.snsViewModel.pictureLiveData.postValue(mutableListOf<String>())
                }
                viewModel.hideKeyboard()
            }

            else -> {
                // With no result data, nothing is stored and nothing is sent.
                result.data?.let {
                    val updatedMessage = it.getStringExtra("MESSAGE")
                    if (updatedMessage != null) {
                        // Without a MESSAGE extra, the earlier updatedMessage stays and is what
                        // the launched block sends.
                        viewModel.updatedMessage = updatedMessage
                    }

                    viewModel.snsViewModel.viewModelScope.launch(
                        block = LoadChildSnsItemsCoroutine(
                            viewModel
                        )
                    )
                }
            }
        }

    }

}

/** On the comment screen, sends the edited text of the chosen comment (the list reloads on resume). */
fun LoadChildSnsItemsCoroutine(fragment: SnsBaseFragment): suspend CoroutineScope.() -> Unit = {
    (fragment as? CommentFragment)?.let { it.viewModel.editSns(it.selectedSnsItem.snsId ?: "", it.updatedMessage) }
}
