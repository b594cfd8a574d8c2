// Stand-in for GMA next-gen SDK internal: action that shows a loaded ad
package ads.core

interface ShowAdAction {
    fun showAd()
}
