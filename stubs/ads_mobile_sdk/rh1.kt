// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): makes the public interstitial ad object
package ads_mobile_sdk

import T1.a_2

object rh1 {
    @JvmField val a: () -> Any = { object : a_2 {} }
}
