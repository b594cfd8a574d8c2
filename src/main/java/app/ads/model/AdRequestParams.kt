package app.ads.model

/** AdActivityListener's name for the native request. */
typealias AdRequestParams = app.nativead.NativeRequest
