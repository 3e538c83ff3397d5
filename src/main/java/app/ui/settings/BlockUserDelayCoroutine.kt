package app.ui.settings

import kotlinx.coroutines.delay

suspend fun BlockUserFragment.blockUserDelayCoroutine(){
    delay(1_000)
    binding.viewModel?.isLoadingMore?.set(false)
}
