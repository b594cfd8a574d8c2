// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): watcher of one app op for a package
package ads_mobile_sdk

import android.content.Context

class bp3(@JvmField val b: Context, @JvmField val c: String) {
    companion object {
        /** The watched op, set by the SDK before watching starts. */
        lateinit var h: String
    }
}
