// Stand-in for GMA next-gen SDK internal (minified): suspend block of a confirmed ad WebView dialog action
package ads_mobile_sdk

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class bs1(
    handler: cs1, title: String?, webView: tx0, location: String?, description: String?, activity: Activity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // What the SDK does for the confirmed action is not visible in this tree.
    override suspend fun invoke(scope: CoroutineScope) {}
}
