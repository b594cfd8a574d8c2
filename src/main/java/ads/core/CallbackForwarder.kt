/*
 * Implements N1.u_2.a: a non-null error is wrapped with host into a we0 and handed to r3.K_2.i;
 * null is ignored.
 */
package ads.core

import ads_mobile_sdk.rf0
import ads_mobile_sdk.we0
import kotlin.coroutines.EmptyCoroutineContext

class CallbackForwarder(@JvmField val host: rf0) : N1.u_2 {

    override fun a(error: N1.f_2?) {
        if (error != null) {
            r3.K_2.i(host.b_3, EmptyCoroutineContext, we0(we0(host, error, null, 0), null), 2)
        }
    }

}
