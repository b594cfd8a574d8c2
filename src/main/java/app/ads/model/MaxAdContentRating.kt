package app.ads.model

/** value is the rating string sent with a request; unspecified sends none. */
enum class MaxAdContentRating(@JvmField val value: String) { MAX_AD_CONTENT_RATING_UNSPECIFIED("") }
