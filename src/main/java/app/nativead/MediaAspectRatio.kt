package app.nativead

/** Ordinals match the NativeAdOptions media aspect ratio constants 0..4 (AdRequestMapper). */
enum class MediaAspectRatio { UNKNOWN, ANY, LANDSCAPE, PORTRAIT, SQUARE }
