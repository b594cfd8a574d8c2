// Stand-in for Google Mobile Ads SDK internal (minified): the rewarded ad object; c holds its FullScreenContentCallback
package ads_mobile_sdk

import N1.d_2
import W1.b_2
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class by2 : oo(), b_2 {
    @JvmField
    val c: ReadWriteProperty<Any?, d_2?> = Delegates.observable(null) { _, _, callback -> b_3.j().callback = callback }

    companion object {
        @JvmField val e: Array<KProperty<*>> = arrayOf(by2::c)
    }
}
