/*
 * Connectivity callback that, on each network gain or loss, snapshots every validated network and
 * pushes a NetworkState to the producer channel.
 */
package app.date

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope
import network.NetworkState

class NetworkStateCallback(
    private val channel: ProducerScope<NetworkState>,
    private val monitor: NetworkCapabilityUtils,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // The state is rebuilt from all networks, not just the one passed in; trySend never
        // suspends, so a full or closed channel drops the update.
        NetworkState(
            monitor.getValidatedCapabilities()
        ).let { channel.trySend(it).isSuccess }
    }

    override fun onLost(network: Network) {
        NetworkState(
            monitor.getValidatedCapabilities()
        ).let { channel.trySend(it).isSuccess }
    }

}
