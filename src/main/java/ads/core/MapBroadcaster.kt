/*
 * Each of c, d and h walks the items held by common.ScopedHolder. For every entry, it passes scope
 * and a we0 wrapping nq1, lq1 or mq1 respectively to r3.K_2.i. Every key must be a String, or the
 * cast throws.
 */
package ads.core

import ads_mobile_sdk.lq1
import ads_mobile_sdk.mq1
import ads_mobile_sdk.nq1
import ads_mobile_sdk.we0
import kotlin.coroutines.EmptyCoroutineContext

class MapBroadcaster(
    scope: r3.G_2,
    map: Map<*, *>
) : common.ScopedHolder(scope, map), EntryBroadcaster {

    override suspend fun c(): Any? {
        for (item in items) {
            r3.K_2.i(scope, EmptyCoroutineContext, we0(nq1(item.key as String, item.value, null), null), 2)
        }
        return Unit
    }

    override suspend fun d() {
        for (item in items) {
            r3.K_2.i(scope, EmptyCoroutineContext, we0(lq1(item.key as String, item.value, null), null), 2)
        }
    }

    override suspend fun h() {
        for (item in items) {
            r3.K_2.i(scope, EmptyCoroutineContext, we0(mq1(item.key as String, item.value, null), null), 2)
        }
    }

}
