// Stand-in for GMA next-gen SDK internal: text for an adapter's SDK name; the SDK's formatting is not visible here, so the name is kept
package ads.core

import adapters.AdapterData

object AdapterDataFormatter {
    @JvmStatic
    fun format(data: AdapterData, sdkName: String): String = sdkName
}
