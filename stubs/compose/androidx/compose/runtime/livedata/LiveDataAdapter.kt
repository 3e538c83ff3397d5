// Stand-in for androidx.compose.runtime:runtime-livedata's LiveData.observeAsState(). The served
// release (1.11.0) needs Kotlin metadata 2.1 and lifecycle-runtime-compose 2.8; this one observes the
// LiveData with the composition's LifecycleOwner while it is in the composition.
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * The LiveData's value as Compose state: null until it holds a value, then every value it emits
 * while the LifecycleOwner is at least started. The observer is removed when this leaves the
 * composition.
 */
@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember { mutableStateOf(if (isInitialized) value else null) }
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        observe(lifecycleOwner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
