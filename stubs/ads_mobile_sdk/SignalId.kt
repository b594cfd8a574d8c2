// Stand-in for Google Mobile Ads SDK internal: signal ids (the SDK's id table is not part of this project)
package ads_mobile_sdk

enum class SignalId(val code: Int) {
    ;

    companion object {
        fun fromCode(code: Int): SignalId = entries.first { it.code == code }
    }
}
