// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): program loader with its reporters and loaded version
package ads_mobile_sdk

import java.util.concurrent.atomic.AtomicReference

class w53(@JvmField val a: Loader, @JvmField val d: v6) {
    @JvmField val h = AtomicReference<String>()

    abstract class Loader(@JvmField val c: v6) {
        abstract fun a(request: fm2): Any?

        abstract fun a(program: Any?)
    }
}
