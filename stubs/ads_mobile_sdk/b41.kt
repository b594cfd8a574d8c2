// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): holder of the InitializationConfig
package ads_mobile_sdk

import config.InitializationConfig

class b41 {
    @JvmField var a: InitializationConfig? = null
}
