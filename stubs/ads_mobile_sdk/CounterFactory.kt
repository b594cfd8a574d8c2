// Stand-in for GMA next-gen SDK internal: computeIfAbsent function giving each key a new counter
package ads_mobile_sdk

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda

class CounterFactory : Lambda<AtomicInteger>(1), (Any?) -> AtomicInteger {
    override fun invoke(key: Any?) = AtomicInteger()
}
