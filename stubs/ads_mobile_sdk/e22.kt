// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): log message of a network becoming available (0) or lost (1)
package ads_mobile_sdk

import android.net.Network
import kotlin.time.Duration

class e22(private val time: Duration, private val network: Network, private val kind: Int) : () -> String {
    override fun invoke() = "Network ${if (kind == 0) "available" else "lost"} at $time: $network"
}
