package app.ui.settings

import kotlinx.coroutines.delay

suspend fun BlockUsersListLayoutFragment.blockUserDelayCoroutine(){
    delay(1_000)
    binding.viewModel?.isLoadingMore?.set(false)
}
