/*
 * Passes the provider to d61 together with a fixed false flag.
 */
package ads.core

import ads_mobile_sdk.d61

class InitTaskWrapper(initializationTaskProvider: ServiceProvider) :
    d61(initializationTaskProvider, false)
