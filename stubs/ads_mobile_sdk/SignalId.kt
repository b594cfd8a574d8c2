// Stand-in for Google Mobile Ads SDK internal: a signal id (the SDK's id table is not part of this project, so an id is its code)
package ads_mobile_sdk

data class SignalId(val code: Int) {
    val name: String
        get() = code.toString()

    companion object {
        fun fromCode(code: Int): SignalId = SignalId(code)
    }
}
