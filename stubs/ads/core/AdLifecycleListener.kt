// Stand-in for GMA next-gen SDK internal: listener of an ad's lifecycle events
package ads.core

interface AdLifecycleListener {
    fun dispatchSetup()
    fun dispatchStart()
    fun dispatchInitialize()
    fun dispatchRequestAds()
    fun onDestroy()
    fun onPause()
    fun onResume()
    fun onStop()
}
