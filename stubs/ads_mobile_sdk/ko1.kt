// Stand-in for GMA next-gen SDK internal (minified): wrapper of a current adapter
package ads_mobile_sdk

import ads.core.AdapterWrapper
import com.google.android.gms.ads.mediation.Adapter

class ko1(adapter: Adapter) : AdapterWrapper()
