/*
 * Forwards ConnectivityManager callbacks to one of three targets chosen by kind. Kind 0 logs, then
 * has the g_2 tracker recompute through c(f()). Kind 1 keeps the latest network and capabilities
 * in an f32 under its lock. Other kinds take the elapsed-realtime time, pass an event to mu0.a and
 * start a block in the q22 tracker's scope b_3.
 */
package app.network.callback

import K0.n_2
import R0.g_2
import ads_mobile_sdk.e22
import ads_mobile_sdk.f22
import ads_mobile_sdk.f32
import ads_mobile_sdk.g20
import ads_mobile_sdk.g22
import ads_mobile_sdk.h22
import ads_mobile_sdk.mu0
import ads_mobile_sdk.q22
import ads_mobile_sdk.we0
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.SystemClock
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import r3.K_2

// kind selects the target's type: 0 = g_2, 1 = f32, anything else = q22.
class NetworkCallbackAdapter(
  @JvmField val kind: Int,
  @JvmField val target: Any?
) : ConnectivityManager.NetworkCallback() {

  override fun onAvailable(network: Network) {
    // Only kind 2 reaches the q22 handling here; every other kind, including values above 2,
    // defers to the base class.
    when (kind) {
      2 -> {
        val tracker = target as q22
        // Elapsed realtime does not jump with wall-clock changes, and the same Duration goes into
        // both the event and the block.
        val toDuration = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
        mu0.a(e22(toDuration, network, 0))
        val scope = tracker.b_3
        val block = f22(tracker, toDuration, network, null)
        val context = EmptyCoroutineContext
        K_2.i(scope, context, we0(block, null), 2)
      }
      else -> super.onAvailable(network)
    }
  }

  override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
    when (kind) {
      0 -> {
        n_2.e().a(g_2.i, "Network capabilities changed: $networkCapabilities")
        val tracker = target as g_2
        tracker.c(tracker.f())
      }
      1 -> {
        val holder = target as f32
        // Locking on the holder writes network and capabilities as a pair, so a reader using the
        // same lock never sees them from different networks.
        synchronized(holder) {
          holder.d = network
          holder.c = networkCapabilities
        }
      }
      else -> {
        val tracker = target as q22
        val toDuration = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
        mu0.a(g22(toDuration, network, networkCapabilities))
        val scope = tracker.b_3
        val block = h22(tracker, toDuration, network, networkCapabilities, null)
        val context = EmptyCoroutineContext
        K_2.i(scope, context, we0(block, null), 2)
      }
    }
  }

  override fun onLost(network: Network) {
    when (kind) {
      0 -> {
        n_2.e().a(g_2.i, "Network connection lost")
        val tracker = target as g_2
        tracker.c(tracker.f())
      }
      1 -> {
        val holder = target as f32
        synchronized(holder) {
          // Clears only when the lost network is the stored one, so losing an older network keeps
          // the current pair.
          if (network == holder.d) {
            holder.d = null
            holder.c = null
          }
        }
      }
      else -> {
        val tracker = target as q22
        val toDuration = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
        // The e22 event gets 1 here, where onAvailable passes 0.
        mu0.a(e22(toDuration, network, 1))
        val block = g20(1, toDuration, tracker, null)
        val context = EmptyCoroutineContext
        val scope = tracker.b_3
        K_2.i(scope, context, we0(block, null), 2)
      }
    }
  }
}
