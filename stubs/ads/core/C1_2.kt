// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified ads.core.C1_2): reports a full-screen show error (compiled form)
package ads.core

import N1.p_2
import kotlin.coroutines.Continuation

class C1_2 {
    /** Offline no show callback is attached to receive it. */
    fun a(error: p_2, c: Continuation<Any?>): Any? = Unit
}
