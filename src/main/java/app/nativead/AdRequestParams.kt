package app.nativead

/** The loader's name for the native request. */
typealias AdRequestParams = NativeRequest
