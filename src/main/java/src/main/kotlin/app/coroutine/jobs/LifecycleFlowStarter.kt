package app.coroutine.jobs

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.date.NetworkCapabilityUtils
import app.date.NetworkWatchCoroutine
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Kinds 0 and 1 do nothing and return Unit. Every other kind starts the network watch and returns
 * its NetworkCapabilityUtils.
 */
class LifecycleFlowStarter private constructor(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            else -> {
                val capabilities = NetworkCapabilityUtils()
                val watcher = NetworkWatchCoroutine(capabilities, null)
                // The flow is collected in the process lifecycle scope; only the holder is returned
                kotlinx.coroutines.flow.b0_2.t(
                    kotlinx.coroutines.flow.b0_2.g(kotlinx.coroutines.flow.c_2(watcher, EmptyCoroutineContext, -2, 1), 0, 2, 1),
                    ProcessLifecycleOwner.get().lifecycleScope,
                    kotlinx.coroutines.flow.l0_2(0L, Long.MAX_VALUE),
                )
                // The returned object is the same instance handed to the watcher, not a copy.
                capabilities
            }
        }
    }

    companion object {
        val START_NOOP: LifecycleFlowStarter = LifecycleFlowStarter(0)

        val START_NOOP_ALT: LifecycleFlowStarter = LifecycleFlowStarter(1)

        val START_FLOW: LifecycleFlowStarter = LifecycleFlowStarter(2)
    }
}
