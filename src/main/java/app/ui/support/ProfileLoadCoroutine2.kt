/*
 * Suspends on the timeline view model's likeSns, passing the fragment's user id as text.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.ProfileFragment_

internal class ProfileLoadCoroutine2(
    private val fragment: ProfileFragment_
) {
    suspend fun run() {
        fragment.getTimeLineViewModel().likeSns(fragment.userId.toString())
    }
}
