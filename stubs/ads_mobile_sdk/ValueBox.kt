// Stand-in for GMA next-gen SDK internal: optional-like box of a value
package ads_mobile_sdk

class ValueBox private constructor(value: Any) {
    companion object {
        @JvmStatic
        fun of(value: LongValue) = ValueBox(value)
    }
}
