// Stand-in for GMA next-gen SDK internal (minified): ad report entry; R() is the Firebase event id placeholder it uses
package ads_mobile_sdk

class jr0(private val eventIdPlaceholder: String?) {
    fun R(): String? = eventIdPlaceholder

    companion object {
        /** Default device memory threshold (MB) below which Cronet falls back. */
        const val B = 2048
    }
}
