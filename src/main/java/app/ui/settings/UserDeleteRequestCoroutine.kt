/*
 * Runs UserDeleteTask on the IO dispatcher, so the blocking run call stays off the caller's thread
 * while the caller suspends until it ends.
 */
package app.ui.settings

import app.followusers.UserDeleteTask
import com.zensavio.dope_f.ui.fragments.settings.UserDeleteFragment_
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserDeleteRequestCoroutine(private val fragment: UserDeleteFragment_) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { UserDeleteTask(fragment.viewModel).run() }
    }
}
