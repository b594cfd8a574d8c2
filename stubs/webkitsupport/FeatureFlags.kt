// Stand-in for androidx.webkit internal WebViewFeatureInternal (the asynchronous start-up feature)
package webkitsupport

object FeatureFlags {
    val startUpFeature = Feature()

    class Feature {
        // No WebView provider here offers asynchronous start-up.
        fun isSupported() = false
    }
}
