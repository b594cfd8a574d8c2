// Stand-in for GMA next-gen SDK internal: the SDK's component graph (provider of the UI coroutine context)
package ads_mobile_sdk

import java.util.function.Supplier

class SdkComponentGraph(@JvmField val uiContextProvider: Supplier<Any>)
