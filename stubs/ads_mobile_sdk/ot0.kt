// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): owner of a work executor
package ads_mobile_sdk

import java.util.concurrent.Executor

class ot0(@JvmField val c: Executor)
