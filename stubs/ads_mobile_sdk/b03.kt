// Stand-in for GMA next-gen SDK internal (minified): wrapper of an RTB adapter
package ads_mobile_sdk

import ads.core.AdapterWrapper
import com.google.android.gms.ads.mediation.rtb.RtbAdapter

class b03(adapter: RtbAdapter) : AdapterWrapper()
