/*
 * Registers a callback for networks with validated internet and keeps it registered while the
 * producer stays open. Closing or cancelling the producer unregisters it through ActionLambda kind
 * 0.
 */
package app.date

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.zensavio.dope_f.DopefApplication
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import network.NetworkState

/**
 * Sends the network state to this producer on every change until it is closed.
 */
suspend fun ProducerScope<NetworkState>.watchNetworks(
    monitor: NetworkCapabilityUtils,
) {
    val callback = NetworkStateCallback(this, monitor)
    // The request only limits which networks trigger the callback; each callback still rescans
    // every network.
    val request = NetworkRequest.Builder().apply {
        addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }.build()

    val app = DopefApplication.instance
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    app.registerNetworkCallback(request, callback)

    // awaitClose suspends here until the channel closes, so this must run inside a channelFlow or
    // callbackFlow producer.
    awaitClose {
        ActionLambda(callback, 0).invoke()
    }
}
