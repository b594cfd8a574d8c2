// Stand-in for GMA next-gen SDK internal: boxed long value
package ads_mobile_sdk

class LongValue(value: Long)
