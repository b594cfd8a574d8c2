// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): HTTP client settings: a are the flags, d reads the InitializationConfig
package ads_mobile_sdk

import config.InitializationConfig

class t11(@JvmField val a: go, @JvmField val d: Source) {
    fun interface Source {
        fun a(): InitializationConfig?
    }
}
