// Stand-in for GMA next-gen SDK internal: listener of ad load results
package ads.core

import ads_mobile_sdk.d33
import ads_mobile_sdk.pu0
import ads_mobile_sdk.z1_2
import params.LaunchParams

interface EntryLauncher {
    suspend fun launchEntries(target: d33, source: z1_2, params: LaunchParams)
    suspend fun launchAppEntries(app: pu0, params: LaunchParams)
}
