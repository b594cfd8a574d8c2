// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): banner presenter bound to its ad frame
package ads_mobile_sdk

import android.view.View

class ru2(scope: od1, adFrame: View, presenter: dq2)
