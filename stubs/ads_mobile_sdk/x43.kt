// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): web view shown-state holder; c.h is set once the view is shown
package ads_mobile_sdk

import java.util.concurrent.atomic.AtomicBoolean

interface x43 {
    val c: State

    interface State {
        val h: AtomicBoolean
    }
}
