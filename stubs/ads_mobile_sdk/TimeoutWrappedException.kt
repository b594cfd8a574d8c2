// Stand-in for Google Mobile Ads SDK internal: a timeout, wrapped
package ads_mobile_sdk

import kotlinx.coroutines.TimeoutCancellationException

class TimeoutWrappedException(cause: TimeoutCancellationException) : SdkException(cause)
