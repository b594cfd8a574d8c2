// Stand-in for Google Mobile Ads SDK internal: any other failure, wrapped
package ads_mobile_sdk

class UnexpectedException(cause: Throwable) : SdkException(cause)
