// Stand-in for Google Mobile Ads SDK internal (minified): event state of a full-screen ad show (its callbacks and queued events)
package ads_mobile_sdk

import I0.o_2
import N1.d_2
import java.util.concurrent.atomic.AtomicBoolean

class ih0 {
    /** The earned-reward listener. */
    @JvmField var o: o_2? = null
    @JvmField var callback: d_2? = null
    @JvmField val r = ArrayList<Pair<String, String>>()
    @JvmField val s = AtomicBoolean()

    fun a(): d_2? = callback
}
