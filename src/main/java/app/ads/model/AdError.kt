package app.ads.model

/** An ad source's error in a response; compared by identity. */
class AdError(@JvmField val message: String)
