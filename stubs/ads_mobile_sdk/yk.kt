// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): banner load block run by the load runner (of1)
package ads_mobile_sdk

import R2.S_2
import ads.banner.AdView
import com.google.android.gms.internal.consent_sdk.A_2
import kotlin.coroutines.Continuation

/** Offline there is no banner fill, so the load fails at once. */
class yk(component: A_2, private val listener: S_2, view: AdView, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = listener.a()
}
