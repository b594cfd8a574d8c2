// Stand-in for IAB OMID (in the GMA SDK): Fire TV attestation mechanism
package ads_mobile_sdk

import android.content.Context

class FireTvAttestation(context: Context)
