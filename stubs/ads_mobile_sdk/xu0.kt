// Stand-in for GMA next-gen SDK internal (minified): success outcome carrying its value
package ads_mobile_sdk

import ads.core.Outcome

class xu0<T>(@JvmField val b: T) : Outcome()
