// Stand-in for GMA next-gen SDK internal: error reports the SDK records for caught exceptions
package ads.core

class ErrorFactory {
    @JvmField val messages = ArrayList<String>()

    companion object {
        @JvmStatic
        fun forException(error: Throwable, cause: Throwable) = ErrorFactory()

        /** Whether the fixed test-device id replaces the hashed android_id; the SDK's switch is off here. */
        @JvmStatic
        fun useDefaultDeviceId() = false

        /** The message of a failed outcome. */
        @JvmStatic
        fun toMessage(failure: ads_mobile_sdk.FailureOutcome): String =
            (failure as? ads_mobile_sdk.ErrorCodeOutcome)?.reason ?: failure.toString()
    }
}
