// Stand-in for GMA next-gen SDK internal (minified): initialization task wrapper over its provider
package ads_mobile_sdk

import ads.core.ServiceProvider

open class d61(provider: ServiceProvider, flag: Boolean)
