// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): holder of the default network's state
package ads_mobile_sdk

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities

class f32(@JvmField val a: Context) {
    @JvmField var c: NetworkCapabilities? = null
    @JvmField var d: Network? = null
}
