// Stand-in for GMA next-gen SDK internal: a mediation adapter's state, versions and init latency
package ads_mobile_sdk

import ads.request.AdapterVersionData
import kotlin.time.Duration
import status.AdapterState

class AdapterStatusEntry(state: AdapterState, versionData: AdapterVersionData?, latency: Duration)
