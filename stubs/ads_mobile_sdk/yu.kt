// Stand-in for GMA next-gen SDK internal (minified): a loaded banner ad; also names the registry-loader logger
package ads_mobile_sdk

interface yu {
    /** The ad's response; responseInfo.b() names the ad source that served it. */
    fun a(): Response

    interface Response {
        val responseInfo: Info
    }

    interface Info {
        fun b(): String?
    }
}
