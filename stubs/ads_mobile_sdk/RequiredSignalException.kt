// Stand-in for Google Mobile Ads SDK internal: a required signal failed
package ads_mobile_sdk

class RequiredSignalException(val reason: String) : Exception(reason)
