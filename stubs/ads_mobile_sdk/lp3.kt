// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): e is on while web view prerendering may be tried
package ads_mobile_sdk

import java.util.concurrent.atomic.AtomicBoolean

object lp3 {
    @JvmField val e = AtomicBoolean(true)
}
