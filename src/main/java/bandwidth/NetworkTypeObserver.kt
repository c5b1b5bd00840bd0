package bandwidth

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Reads the device's current network type, in media3's C.NETWORK_TYPE_* numbering (0 unknown,
 * 1 offline, 2 Wi-Fi, 6 4G (cellular), 7 Ethernet, 8 other).
 */
class NetworkTypeObserver(private val context: Context) {
    fun currentNetworkType(): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return 0
        val network = manager.activeNetwork ?: return 1
        val capabilities = manager.getNetworkCapabilities(network) ?: return 0
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 7
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 6
            else -> 8
        }
    }
}
