// Stand-in for Google Mobile Ads SDK internal: the runtime environment
package ads_mobile_sdk

object Environment {
    var current = EnvironmentType.PRODUCTION
}
