/*
 * Gathers signals from a set of source configs into one shared CollectedSignals bundle and returns
 * it as an Outcome. collectAdRequestSignals puts an overall flag-driven timeout around
 * collectSignals and logs failures. collectSignals first drops the signal IDs named in a flag. It
 * then writes ad-request sources that already provide a writer, and collects the rest through
 * collectSignal: synchronous ones in order on the caller, asynchronous ones on backgroundScope.
 * collectSignal applies a per-source timeout and writes a successful result. Async sources write
 * into the same CollectedSignals instance concurrently.
 */
package ads.request

import app.ads.model.AdRequest as BaseAdRequest
import ads_mobile_sdk.AdMetrics
import ads_mobile_sdk.AdRequestSignalSourceConfig
import ads_mobile_sdk.CancellationWrappedException
import ads_mobile_sdk.CuiName
import ads_mobile_sdk.Environment
import ads_mobile_sdk.EnvironmentType
import ads_mobile_sdk.ErrorCode
import ads_mobile_sdk.ErrorCodeOutcome
import ads_mobile_sdk.ExceptionOutcome
import ads_mobile_sdk.ExecutionMode
import ads_mobile_sdk.FailureLogger
import ads_mobile_sdk.FailureOutcome
import ads_mobile_sdk.FlagSource
import ads_mobile_sdk.RequiredSignalException
import ads_mobile_sdk.SdkException
import ads_mobile_sdk.SignalId
import ads_mobile_sdk.SignalRequirement
import ads_mobile_sdk.SignalSourceConfig
import ads_mobile_sdk.SignalTraceInfo
import ads_mobile_sdk.SuccessOutcome
import ads_mobile_sdk.TimeoutOutcome
import ads_mobile_sdk.TimeoutWrappedException
import ads_mobile_sdk.Tracing
import ads_mobile_sdk.UnexpectedException
import ads.core.FatalException
import ads.core.MapEntryLauncher
import ads.core.Outcome
import ads.core.SignalWriter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout

/** Collects signals from the configured signal sources into a [CollectedSignals] bundle. */
public class SignalCollector(
  private val signalSourceConfigs: Set<SignalSourceConfig>,
  uiScope: CoroutineScope,
  private val backgroundScope: CoroutineScope,
  private val flags: AdMetrics,
  private val baseRequest: BaseAdRequest,
  private val internalAdRequestEventEmitter: MapEntryLauncher,
) {
  /** Populates the signals of all configured signal sources. */
  suspend fun collectSignals(): Outcome {
    internalAdRequestEventEmitter.launchAllEntries()
    // Parent job for every async collection, so any failure path can cancel the collections still
    // running with a single call.
    val job = Job()
    val signals = CollectedSignals()
    // Skip the indicated signal IDs.
    val signalsToSkip =
      flags
        .read("gad:signal_ids_to_skip", /* defaultValue= */ "", FlagSource.STRING)
        .split(",")
        .toSet()
        .mapNotNull {
          // A comma-separated entry that is not an integer, or a code fromCode rejects by
          // throwing, is dropped. For example, "3,x,5" skips only the IDs for codes 3 and 5.
          try {
            SignalId.fromCode(it.toInt())
          } catch (e: Exception) {
            null
          }
        }
        .toSet()
    // Filtering happens before the partition, so a skipped ad-request source is neither written
    // directly nor collected later.
    val configs =
      signalSourceConfigs.toList().filterNot { signalsToSkip.contains(it.signalSource().signalId()) }
    val (adRequestSignalSourceConfig, otherSignalSourceConfigs) =
      configs.partition { config -> config is AdRequestSignalSourceConfig }

    // Ad request signal sources without a writer are collected along with the other sources.
    val remainingSignalSources = otherSignalSourceConfigs.toMutableList()
    try {
      adRequestSignalSourceConfig.forEach { config ->
        val adRequestConfig = config as AdRequestSignalSourceConfig
        // A source without a writer is moved to the normal collection path, where it gets a
        // timeout and an execution mode.
        val writer = adRequestConfig.signalSource().provideWriter()
        if (writer == null) {
          remainingSignalSources.add(adRequestConfig)
        } else {
          val trace = Tracing.startTrace(CuiName.CUI_NAME_SIGNAL_UPDATE_SIGNALS, emptyList(), true)
          trace.use {
            try {
              Tracing.currentContext().state().signalInfo =
                SignalTraceInfo(adRequestConfig.signalSource().signalId(), 6)
              writer.writeTo(signals)
            } catch (e: Throwable) {
              trace.recordFailure(e)
              // Fatal exceptions propagate unwrapped. Timeout and cancellation exceptions are
              // rethrown wrapped and are not reported as errors. Other SDK exceptions propagate as
              // they are, and anything else is wrapped as unexpected.
              if (e is FatalException) throw e
              // Cancellations and timeouts are recorded on the trace but not reported as errors.
              if (e !is TimeoutCancellationException && e !is CancellationException) trace.reportError(e)
              if (e is TimeoutCancellationException) throw TimeoutWrappedException(e)
              if (e is CancellationException) throw CancellationWrappedException(e)
              if (e is SdkException) throw e
              throw UnexpectedException(e)
            }
          }
        }
      }
    } catch (e: Exception) {
      // Any exception caught here, including the wrapped ones thrown above, ends collection with
      // an ExceptionOutcome. Async sources have not been started yet at this point.
      job.cancel(null)
      return ExceptionOutcome(e, null, null, 6)
    }
    // Every config whose mode is not ASYNC runs inline on the calling coroutine.
    val (asyncConfigs, syncConfigs) = remainingSignalSources.partition {
      it.executionMode == ExecutionMode.ASYNC
    }

    // Async collections start before the sync loop so that both kinds overlap in time.
    val asyncBatches = asyncConfigs.map { signalSourceConfig ->
      backgroundScope.async(job) { collectSignal(signalSourceConfig, signals) }
    }
    try {
      syncConfigs.forEach { signalSourceConfig -> collectSignal(signalSourceConfig, signals) }
      // awaitAll rethrows the first failure among the async collections.
      asyncBatches.awaitAll()
    } catch (e: RequiredSignalException) {
      // Only a failed REQUIRED source reaches this branch, because collectSignal throws
      // RequiredSignalException for nothing else. Cancelling the job stops the remaining async
      // sources.
      job.cancel(null)
      return ErrorCodeOutcome(e.reason, ErrorCode.INTERNAL_ERROR)
    } catch (e: Exception) {
      job.cancel(null)
      return ExceptionOutcome(e, null, null, 6)
    }
    // Optional sources that failed or timed out leave no entries, yet the result still succeeds.
    return SuccessOutcome(signals)
  }

  /** Collects all signals within the ad request signals timeout and reports failed results. */
  public suspend fun collectAdRequestSignals(): Outcome {
    val trace = Tracing.startTrace(CuiName.CUI_NAME_ADREQUEST_SIGNALS, emptyList(), true)
    trace.use {
      try {
        val result: Outcome =
          try {
            // The timeout covers the whole of collectSignals. launchEntries runs only when
            // collectSignals returns in time, whether its outcome is success or failure.
            val outcome = withTimeout(flags.adRequestSignalsTimeout()) { collectSignals() }
            internalAdRequestEventEmitter.launchEntries()
            outcome
          } catch (e: TimeoutCancellationException) {
            // An overall timeout becomes a TimeoutOutcome instead of propagating, so it is logged
            // below like any other failure.
            TimeoutOutcome(e, 1)
          }
        if (result is FailureOutcome) {
          // Failures are logged here and also returned, so callers receive the failed outcome too.
          FailureLogger.log(result, false)
        }
        return result
      } catch (e: Throwable) {
        trace.recordFailure(e)
        // Only exceptions that escape the inner handling reach here, such as the caller's own
        // cancellation. They follow the same wrapping rules as the direct writers.
        if (e is FatalException) throw e
        if (e !is TimeoutCancellationException && e !is CancellationException) trace.reportError(e)
        if (e is TimeoutCancellationException) throw TimeoutWrappedException(e)
        if (e is CancellationException) throw CancellationWrappedException(e)
        if (e is SdkException) throw e
        throw UnexpectedException(e)
      }
    }
  }

  /** Collects a single signal source into [signals]; a failed required signal throws. */
  suspend fun collectSignal(
    signalSourceConfig: SignalSourceConfig,
    signals: CollectedSignals,
  ) {
    // Integration tests may extend the signal timeout by a flag.
    val timeout: Duration =
      if (
        Environment.current == EnvironmentType.INTEGRATION_TEST &&
          flags.read("gads:integration_signal_timeout:ms", Duration.ZERO, FlagSource.DURATION) >
            Duration.ZERO
      ) {
        // Takes the larger of the two timeouts. A config timeout of 200ms with a flag of 1s gives
        // 1s; with a flag of 100ms it stays 200ms.
        maxOf(
          signalSourceConfig.timeout,
          flags.read("gads:integration_signal_timeout:ms", Duration.ZERO, FlagSource.DURATION),
        )
      } else {
        signalSourceConfig.timeout
      }
    val result: Outcome =
      try {
        // A per-source timeout, or any other Exception, becomes an ExceptionOutcome instead of
        // throwing. Only the requirement check below decides whether the failure matters.
        withTimeout(timeout) { signalSourceConfig.collect() }
      } catch (e: Exception) {
        ExceptionOutcome(e, null, null, 6)
      }
    // The success value must be a SignalWriter. If the cast fails, the error is reported and then
    // rethrown as an UnexpectedException.
    if (result is SuccessOutcome) {
      val trace = Tracing.startTrace(CuiName.CUI_NAME_SIGNAL_UPDATE_SIGNALS, emptyList(), true)
      trace.use {
        try {
          Tracing.currentContext().state().signalInfo =
            SignalTraceInfo(signalSourceConfig.signalSource().signalId(), 6)
          (result.value as SignalWriter).writeTo(signals)
        } catch (e: Throwable) {
          trace.recordFailure(e)
          if (e is FatalException) throw e
          if (e !is TimeoutCancellationException && e !is CancellationException) trace.reportError(e)
          if (e is TimeoutCancellationException) throw TimeoutWrappedException(e)
          if (e is CancellationException) throw CancellationWrappedException(e)
          if (e is SdkException) throw e
          throw UnexpectedException(e)
        }
      }
    } else if (
      result is FailureOutcome && signalSourceConfig.requirement == SignalRequirement.REQUIRED
    ) {
      // A failed optional source is ignored silently. A failed required one throws, and
      // collectSignals converts that into an INTERNAL_ERROR outcome.
      throw RequiredSignalException(
        "Required signal with id ${signalSourceConfig.signalSource().signalId().name}" +
          " failed: $result"
      )
    }
  }
}
