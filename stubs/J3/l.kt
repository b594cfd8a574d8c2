// Stand-in for Google Mobile Ads SDK internal (minified J3.l): base class of the SDK's checked exceptions
package J3

open class l : Exception()
