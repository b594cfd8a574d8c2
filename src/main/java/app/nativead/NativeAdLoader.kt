/*
 * Checks a native ad request, then starts its load. The checks run in a fixed order and the first
 * failure goes to the callback as INVALID_REQUEST, with no load started. Settings for formats that
 * were not requested only log a warning. A request that passes gets a wo2 loader built from the
 * component's graph, and an AdLoadStarter of kind 0 is queued on the load runner, so results reach
 * the callback later.
 */
package app.nativead

import app.ads.model.AdRequestError
import app.ads.model.AdRequestErrorCode
import ads.core.L3_2
import ads.core.f6
import ads.core.ErrorFactory
import ads_mobile_sdk.bc
import ads_mobile_sdk.db0
import ads_mobile_sdk.e71
import ads_mobile_sdk.gj0
import ads_mobile_sdk.gu0
import ads_mobile_sdk.hb1
import ads_mobile_sdk.j12
import ads_mobile_sdk.mu0
import ads_mobile_sdk.of1
import ads_mobile_sdk.pu0
import ads_mobile_sdk.qv
import ads_mobile_sdk.qw2
import ads_mobile_sdk.tu0
import ads_mobile_sdk.v80
import ads_mobile_sdk.wd1
import ads_mobile_sdk.wo2
import ads_mobile_sdk.xu0
import ads_mobile_sdk.z2_2

interface NativeAdLoader {

    companion object {

        /**
         * Invalid requests get onLoadFailed during this call; valid ones return at once and hand
         * the callback on to the loader.
         */
        fun loadNativeAd(
            adRequest: AdRequestParams,
            adLoadCallback: NativeAdLoadCallback
        ) {
            //Validators.
            val nativeAdTypes = adRequest.nativeAdTypes
            val customFormatIds = adRequest.customFormatIds
            val adSize = adRequest.adSize

            // The first matching check wins: with types [BANNER] and no adSize, the banner-only
            // check fails first, so the missing-size message is never shown.
            val validation: Any =
                if (nativeAdTypes.isEmpty()) {
                    tu0(
                        "Native ad types cannot be empty.",
                        wd1.INVALID_REQUEST
                    )
                } else if (nativeAdTypes.contains(AdFormat.CUSTOM_NATIVE) && customFormatIds.isEmpty()) {
                    tu0(
                        "When requesting custom native ads, you must set at least one custom format ID.",
                        wd1.INVALID_REQUEST
                    )
                } else if (nativeAdTypes.contains(AdFormat.BANNER) && nativeAdTypes.size == 1) {
                    tu0(
                        "A native ad request for banner ads only is not allowed. Suggested action:" +
                                " Use BannerAd to request banner ads.",
                        wd1.INVALID_REQUEST
                    )
                } else if (nativeAdTypes.contains(AdFormat.BANNER) && adSize == null) {
                    tu0(
                        "When requesting a banner ad, you must set at least one AdSize." +
                                " Suggested action: Call" +
                                " NativeRequest.setAdSizes() with at least one ad size.",
                        wd1.INVALID_REQUEST
                    )
                } else {
                    //Settings for formats that were not requested only log a warning.
                    if (customFormatIds.isNotEmpty() && !nativeAdTypes.contains(AdFormat.CUSTOM_NATIVE)) {
                        mu0.c(
                            "Custom native ad format IDs were provided, but custom native ads were not requested.",
                            null
                        )
                    }
                    // These warnings do not block the request; the result is still xu0(Unit).
                    if (adSize != null && !nativeAdTypes.contains(AdFormat.BANNER)) {
                        mu0.c(
                            "AdSize was provided, but banner ads were not requested. Suggested action: Update NativeRequest.nativeAdTypes to add NativeAdType.BANNER.",
                            null
                        )
                    }
                    xu0(Unit)
                }

            //A failed check reports the error and ends here.
            if (validation is pu0) {
                // The message comes from the validation result through ErrorFactory.toMessage,
                // with null as the third argument.
                adLoadCallback.onLoadFailed(
                    AdRequestError(
                        AdRequestErrorCode.INVALID_REQUEST,
                        ErrorFactory.toMessage(validation),
                        null
                    )
                )
                return
            }

            //The checks are done.

            val loadRunner = (gu0.a() as db0).h3.get() as of1
            val component = gu0.a() as db0
            val adType = qw2.NATIVE

            //Builds the loader's dependency graph
            val requestFactory = hb1.a(adRequest)
            val emptyFactory = L3_2.a
            // The same L3_2.a value fills all three z2_2 slots and is also the last e71 argument.
            val emptyTripleProvider = gj0(z2_2(emptyFactory, emptyFactory, emptyFactory))
            val graph = component.c
            val qvProvider = gj0(qv(graph.u0, 21))
            val adTypeFactory = hb1.a(adType)
            val firstFlagFactory = hb1.a(false)
            val requestWrapperFactory = v80(hb1.a(adRequest))
            val secondFlagFactory = hb1.a(false)
            val adSettingsProvider = gj0(
                e71(
                    graph.M0,
                    adTypeFactory,
                    requestWrapperFactory,
                    qvProvider,
                    secondFlagFactory,
                    graph.h,
                    graph.t,
                    emptyFactory
                )
            )
            val countFactory = hb1.a(1)
            val defaultProvider = gj0(f6.l)
            val combinedProvider = gj0(bc(graph.u, defaultProvider, 8))
            // j12 takes its fifteen inputs by position, so any change to the list must keep the
            // order its constructor expects.
            val loaderFactory = j12(
                graph.S3,
                graph.u,
                requestFactory,
                emptyTripleProvider,
                graph.t,
                graph.G,
                qvProvider,
                adTypeFactory,
                graph.d,
                firstFlagFactory,
                adSettingsProvider,
                graph.z0,
                countFactory,
                combinedProvider,
                graph.b0
            )
            // The loader is built at once here, but the load only starts when the load runner
            // runs the starter.
            val loader = gj0(loaderFactory).get() as wo2

            // Kind 0 makes the starter call the loader with the callback.
            loadRunner.a(AdLoadStarter(loader, adLoadCallback, 0))
        }
    }
}
