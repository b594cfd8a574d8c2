// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): observable state of the ad web view
package ads_mobile_sdk

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class iy0 {
    @JvmField val o: ReadWriteProperty<Any?, Boolean> = Delegates.notNull()
    @JvmField val p: ReadWriteProperty<Any?, y2_2> = Delegates.notNull()
    @JvmField var q: hr1? = null
    @JvmField var r: zs3? = null

    companion object {
        /** The state's property table; slot 3 is o's and slot 4 p's. */
        @JvmField val w: Array<KProperty<*>> = arrayOf(iy0::q, iy0::r, iy0::q, iy0::o, iy0::p)
    }
}
