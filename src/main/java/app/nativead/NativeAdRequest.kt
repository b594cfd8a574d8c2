package app.nativead

/** AdRequestMapper's name for the native request. */
typealias NativeAdRequest = NativeRequest
