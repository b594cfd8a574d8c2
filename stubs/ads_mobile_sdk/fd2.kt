// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): suspend lambda handing a fetched user agent to its provider
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class fd2(private val provider: ln3, private val userAgent: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.userAgent = userAgent
    }
}
