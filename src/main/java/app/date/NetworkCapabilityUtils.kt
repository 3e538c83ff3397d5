/*
 * Reports the capabilities of every network the system knows, narrowed to those that offer
 * internet access the system has validated.
 */
package app.date

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zensavio.dope_f.DopefApplication

class NetworkCapabilityUtils {

    /**
     * An empty list means no known network currently has validated internet.
     */
    fun getValidatedCapabilities() = getAllNetworksCapabilities()
        .filter { networkCapabilities ->
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }

    private fun getAllNetworksCapabilities(): List<NetworkCapabilities> {
        val app = DopefApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return app
            .allNetworks
            .mapNotNull { network ->
                (DopefApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .getNetworkCapabilities(network)
            }
    }

}
