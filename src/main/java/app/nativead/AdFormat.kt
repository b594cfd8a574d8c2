package app.nativead

/** Ad types a native request asks for (NativeAdType in the loader's messages). */
enum class AdFormat { NATIVE, CUSTOM_NATIVE, BANNER }
