/*
 * Calls loadTitles on the given ProfileEditViewModel from a suspending context.
 */
package app.ui.support

import com.zensavio.dope_f.ui.viewmodel.ProfileEditViewModel

suspend fun profileEditCoroutine(model: ProfileEditViewModel) {
    model.loadTitles()
}
