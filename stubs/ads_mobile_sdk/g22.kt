// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): log message of changed network capabilities
package ads_mobile_sdk

import android.net.Network
import android.net.NetworkCapabilities
import kotlin.time.Duration

class g22(private val time: Duration, private val network: Network, private val capabilities: NetworkCapabilities) : () -> String {
    override fun invoke() = "Network capabilities changed at $time: $network $capabilities"
}
