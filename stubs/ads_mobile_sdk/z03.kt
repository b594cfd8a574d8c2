// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): overlay whose g flag a click sets
package ads_mobile_sdk

import java.util.concurrent.atomic.AtomicBoolean

interface z03 {
    val g: AtomicBoolean
}
