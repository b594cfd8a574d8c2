// Stand-in for Google Mobile Ads SDK internal: kinds of runtime environment
package ads_mobile_sdk

enum class EnvironmentType { PRODUCTION, INTEGRATION_TEST }
