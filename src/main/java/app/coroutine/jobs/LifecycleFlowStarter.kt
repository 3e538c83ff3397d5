/*
 * Provides three shared no-argument callbacks, each picked by a kind fixed when it is built. Kinds
 * 0 and 1 just return Unit. Kind 2 builds a network-state flow from watchNetworks, shares it in
 * the process lifecycle scope, and returns the NetworkCapabilityUtils object the flow watches.
 */
package app.coroutine.jobs

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.date.NetworkCapabilityUtils
import app.date.watchNetworks
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import network.NetworkState
import kotlin.coroutines.EmptyCoroutineContext

class LifecycleFlowStarter private constructor(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            else -> {
                val capabilities = NetworkCapabilityUtils()
                // The producer block runs watchNetworks against this one capabilities object.
                val watcher: suspend ProducerScope<NetworkState>.() -> Unit = { watchNetworks(capabilities) }
                // The flow is collected in the process lifecycle scope; only the holder is returned
                callbackFlow(watcher).shareIn(
                    ProcessLifecycleOwner.get().lifecycleScope,
                    SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
                )
                capabilities
            }
        }
    }

    /**
     * The constructor is private, so these three are the only instances. Any kind above 1 takes
     * the flow branch.
     */
    companion object {
        val START_NOOP: LifecycleFlowStarter = LifecycleFlowStarter(0)

        val START_NOOP_ALT: LifecycleFlowStarter = LifecycleFlowStarter(1)

        val START_FLOW: LifecycleFlowStarter = LifecycleFlowStarter(2)
    }
}
