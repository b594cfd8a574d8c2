// Stand-in for GMA next-gen SDK internal: computeIfAbsent function giving every key the one shared counter
package ads_mobile_sdk

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda

class SharedCounterFactory(private val counter: AtomicInteger) : Lambda<AtomicInteger>(1), (Any?) -> AtomicInteger {
    override fun invoke(key: Any?) = counter
}
