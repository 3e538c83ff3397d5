/*
 * Two kinds that R8 merged into CallbackDispatcher from library code, kept apart and out of the
 * build: a Compose WebView dispose effect and kotlinx-coroutines-android's cancel handler that
 * removes a delayed resume from its Handler. The app builds neither kind.
 */
package app.callbacks

import app.coroutines.HandlerDispatcher
import app.tasks.ResumeTask

class CallbackDispatcherLibraryParts(val kind: Int, val target: Any?, val argument: Any?) {
    fun invoke(p1: Any?): Any? = when (kind) {
        /**
         * [target] = [WebView], [argument] = [State]
         */
        0 -> WebViewDisposableEffect(target as WebView, argument as State<*>)
        /**
         * [target] = [HandlerDispatcher], [argument] = the posted [ResumeTask]
         */
        1 -> {
            (target as HandlerDispatcher).handler.removeCallbacks(argument as ResumeTask)
            Unit
        }
        else -> Unit
    }
}
