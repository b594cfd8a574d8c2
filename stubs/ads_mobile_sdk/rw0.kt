// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): static SDK state touched before a test-device check
package ads_mobile_sdk

object rw0 {
    @JvmField val f = Any()
}
