// Stand-in for Google Mobile Ads SDK internal: base of the SDK's own exceptions, which pass through trace handlers unwrapped
package ads_mobile_sdk

open class SdkException(cause: Throwable) : Exception(cause)
