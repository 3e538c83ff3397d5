package app.state

/** Owner of a piece of text state that events overwrite. */
interface StateHolder {
    val state: androidx.compose.runtime.MutableState<String>
}
