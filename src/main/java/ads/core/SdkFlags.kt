/*
 * Reads two configuration values through the inherited a lookup, passing each a key, a default and
 * a go constant, then casts the result to the expected type.
 */
package ads.core

import ads_mobile_sdk.go

import kotlin.time.Duration
import kotlin.time.DurationUnit

class SdkFlags(
    flagsManager: FlagsManager,
) : go(flagsManager) {
    /**
     * The default is a 60-second Duration boxed by AdViewUtils, and the looked-up result is cast
     * back to Duration.
     */
    fun getTimeoutMillis(): Duration =
        a(
            "gads:js_eng_full_load:timeout_millis",
            AdViewUtils.toDurationBox(
                60,
                DurationUnit.SECONDS,
                "gads:js_eng_full_load:timeout_millis",
            ),
            go.j,
        ) as Duration

    fun getExperimentId(): String =
        a(
            "gads:sdk_core_constants:experiment_id",
            "",
            go.o,
        ) as String
}
