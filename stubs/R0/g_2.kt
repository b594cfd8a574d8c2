// Stand-in for androidx.work (minified) NetworkStateTracker
package R0

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class g_2(private val connectivity: ConnectivityManager) {
    fun f(): NetworkCapabilities? = connectivity.getNetworkCapabilities(connectivity.activeNetwork)

    fun c(newState: NetworkCapabilities?) {}

    companion object {
        @JvmField
        val i = "WM-NetworkStateTracker"
    }
}
