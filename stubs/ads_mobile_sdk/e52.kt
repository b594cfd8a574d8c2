// Stand-in for GMA next-gen SDK internal (minified): wrapper of a legacy adapter
package ads_mobile_sdk

import ads.core.AdapterWrapper
import com.google.android.gms.ads.mediation.MediationAdapter

class e52(adapter: MediationAdapter) : AdapterWrapper()
