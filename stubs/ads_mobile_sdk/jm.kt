// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): dagger factory of the full-screen (interstitial, rewarded) ad loader
package ads_mobile_sdk

import java.util.function.Supplier

/** The graph slots the SDK wires in are not needed to answer offline; the factory is its own loader. */
class jm(vararg deps: Any?) : Supplier<Any?>, rq2, vr2 {
    override fun get(): Any? = this

    /** Answers at once: an ad once Mobile Ads was initialized, a load error before. */
    override fun a(callback: ce1) = callback.a(if (gu0.d.get()) null else "Mobile Ads is not initialized")
}
