/*
 * Declares the request operations an ad fetcher offers: event dispatch, request submission,
 * suspending ad requests and plain URL post, fetch and get calls, plus listener and callback
 * registration. Every request method returns Any?, so callers must know the concrete result type.
 */
package ads.core

import ads_mobile_sdk.bn0
import ads_mobile_sdk.ef1
import ads_mobile_sdk.hs
import ads_mobile_sdk.l5
import ads_mobile_sdk.x22
import ads_mobile_sdk.y11
import java.net.MalformedURLException
import java.net.URL
import kotlin.time.Duration

interface AdFetcher {
  fun dispatchEvent(
    eventCode: Int,
    timestamp: Long,
    callback: l5,
  ): Any?

  fun submitRequest(request: ef1): Any?

  fun fetchResponse(
    request: y11,
    timeout: Duration?,
    callback: x22,
  ): Any?

  suspend fun requestAd(
    request: y11,
    timeout: Duration? = null,
    headers: Map<*, *>? = null,
    forceRefresh: Boolean = false,
    followRedirects: Boolean = true,
  ): Any?

  suspend fun sendRequest(
    url: String,
    headers: Map<*, *>,
  ): Any?

  @Throws(MalformedURLException::class)
  suspend fun post(
    url: URL,
    body: bn0,
  ): Any?

  @Throws(MalformedURLException::class)
  suspend fun fetch(
    url: URL,
    headers: Map<*, *>? = null,
    followRedirects: Boolean = true,
  ): Any?

  suspend fun get(url: URL): Any?

  fun addListener(listener: hs)

  fun setCallback(callback: AdCallback)
}
