// Stand-in for GMA next-gen SDK internal: view owner with an optional click action
package ads_mobile_sdk

interface ClickTarget {
    val clickAction: (() -> Unit)?
}
