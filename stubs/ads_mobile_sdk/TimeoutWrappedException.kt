// Stand-in for Google Mobile Ads SDK internal: a timeout, wrapped
package ads_mobile_sdk

import concurrency.NetworkException

class TimeoutWrappedException(cause: NetworkException) : SdkException(cause)
