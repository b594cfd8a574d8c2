// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified, repackaged as androidx.lifecycle.U_2): variations header values
package androidx.lifecycle

class U_2(@JvmField val c: Any?, @JvmField val d: Any?)
