// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): default-network tracker whose updates run on its scope
package ads_mobile_sdk

import android.net.Network
import android.net.NetworkCapabilities
import r3.G_2

class q22(@JvmField val b_3: G_2) {
    @JvmField var c: NetworkCapabilities? = null
    @JvmField var d: Network? = null
}
