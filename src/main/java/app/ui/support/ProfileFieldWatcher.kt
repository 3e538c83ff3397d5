/*
 * Keeps profile-edit view-model state in step with one text field, chosen by mode: 0 for the
 * nickname, 1 for the Twitter account and any other value for the description. Only
 * afterTextChanged acts; it stores lengths and over-limit flags and recomputes isSaveEnabled.
 */
package app.ui.support

import android.text.Editable
import android.text.TextWatcher

import com.zensavio.dope_f.ui.fragments.ProfileEditFragment_

class ProfileFieldWatcher(private val fragment: ProfileEditFragment_, private val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> Unit
            1 -> Unit
            else -> Unit
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> Unit
            1 -> Unit
            else -> Unit
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            // Save needs a changed nickname of 1 to 20 characters; a 21-character entry stores 21
            // and disables save.
            0 -> {
                val length = s?.length.toString().toInt()
                fragment.viewModel.nicknameLength.set(length)
                fragment.viewModel.isSaveEnabled.set(fragment.navArgs.profileItem?.nickname != s.toString() && 0 < length && length <= 20 && ((fragment.viewModel.nicknameLength.get() ?: 0) > 0))
            }
            1 -> {
                val length = s?.length.toString().toInt()
                fragment.viewModel.isTwitterAccountOver.set(length > 20)
                fragment.viewModel.twitterAccountLength.set(length)
                // Saving also needs nicknameLength above zero, a value this class sets only in
                // mode 0, so an empty nickname blocks saving from this field too.
                fragment.viewModel.isSaveEnabled.set(fragment.navArgs.profileItem?.twitterAccount != s.toString() && length <= 20 && ((fragment.viewModel.nicknameLength.get() ?: 0) > 0))
            }
            else -> {
                val length = s?.length.toString().toInt()
                fragment.viewModel.isDescriptionOver.set(length > 160)
                fragment.viewModel.isSaveEnabled.set(fragment.navArgs.profileItem?.description != s.toString() && length <= 160 && ((fragment.viewModel.nicknameLength.get() ?: 0) > 0))
            }
        }
    }

}
