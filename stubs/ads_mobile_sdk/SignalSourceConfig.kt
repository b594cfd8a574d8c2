// Stand-in for Google Mobile Ads SDK internal: how one signal source is collected
package ads_mobile_sdk

import ads.core.Outcome
import kotlin.time.Duration

abstract class SignalSourceConfig {
    abstract val executionMode: ExecutionMode
    abstract val timeout: Duration
    abstract val requirement: SignalRequirement

    abstract fun signalSource(): SignalSource

    // A SuccessOutcome carries the SignalWriter for the collected value.
    abstract suspend fun collect(): Outcome
}
