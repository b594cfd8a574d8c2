// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): merged lambda used as the web view prerender callback
package ads.core

import androidx.webkit.PrerenderOperationCallback

class I3_2(kind: Int) : PrerenderOperationCallback
