// Stand-in for Google Mobile Ads SDK internal: a cancellation, wrapped
package ads_mobile_sdk

import kotlin.coroutines.cancellation.CancellationException

class CancellationWrappedException(cause: CancellationException) : SdkException(cause)
