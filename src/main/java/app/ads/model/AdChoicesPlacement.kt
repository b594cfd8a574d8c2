package app.ads.model

/** Ordinals match the NativeAdOptions AdChoices placement constants 0..3 (AdRequestMapper). */
enum class AdChoicesPlacement { TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT }
