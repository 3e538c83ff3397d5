/*
 * Suspends for 300 milliseconds, then hides the profile edit bottom sheet.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.ProfileEditFragment_
import kotlinx.coroutines.delay

private suspend fun delayedRefresh(fragment: ProfileEditFragment_) {
    delay(300)
    fragment.hideBottomSheet()
}
