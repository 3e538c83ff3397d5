package browser

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** Loading state of the in-app browser's web view: a [LoadProgress] while a page loads. */
class BrowserViewModel : ViewModel() {
    val state: MutableState<LoadProgress?> = mutableStateOf(null)
}

/** A page still loading, [progress] from 0 to 1. */
data class LoadProgress(val progress: Float)
