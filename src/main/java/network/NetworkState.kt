package network

import android.net.NetworkCapabilities

/** The validated networks at one moment; none means the device is offline. */
data class NetworkState(val capabilities: List<NetworkCapabilities>) {
    val isConnected: Boolean get() = capabilities.isNotEmpty()
}
