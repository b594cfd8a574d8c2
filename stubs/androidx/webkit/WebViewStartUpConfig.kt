// Stand-in for androidx.webkit WebViewStartUpConfig
package androidx.webkit

class WebViewStartUpConfig(private val runUiThreadStartUpTasks: Boolean) {
    fun shouldRunUiThreadStartUpTasks() = runUiThreadStartUpTasks
}
