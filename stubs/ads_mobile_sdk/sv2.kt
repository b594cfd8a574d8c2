// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): settings holding the global RequestConfiguration
package ads_mobile_sdk

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class sv2 {
    /** Delegate of the stored RequestConfiguration. */
    @JvmField val a: ReadWriteProperty<Any?, Any?> = Delegates.observable(null) { _, _, _ -> }

    companion object {
        @JvmField val b_3: Array<KProperty<*>> = arrayOf(sv2::a)
    }
}
