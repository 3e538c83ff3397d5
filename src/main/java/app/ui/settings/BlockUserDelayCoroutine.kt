/*
 * Waits one second, then clears the view model's isLoading8 flag when present.
 */
package app.ui.settings

import kotlinx.coroutines.delay

suspend fun BlockUsersListLayoutFragment.blockUserDelayCoroutine(){
    delay(1_000)
    binding.viewModel?.isLoading8?.set(false)
}
