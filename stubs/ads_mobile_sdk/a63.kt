// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): a signal collector with its parameter sources
package ads_mobile_sdk

import android.view.MotionEvent

abstract class a63(@JvmField val g: Sources) {
    abstract fun b(event: MotionEvent?)

    abstract fun a_4(params: HashMap<String, Any?>)

    /** a: the set of params.ParamSource. */
    class Sources(@JvmField val a: Any)
}
