// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): WebView user-agent provider
package ads_mobile_sdk

import android.content.Context

class ln3(@JvmField val a: Context, @JvmField val f: Any?, @JvmField val i: Done) {
    /** The WebView's default user agent once fetched. */
    @Volatile @JvmField var userAgent: String? = null

    /** Signalled when a fetch ends, with or without a user agent. */
    fun interface Done {
        fun X()
    }
}
