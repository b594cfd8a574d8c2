// Stand-in for androidx.fragment (minified): a transition end holding its fragment
package androidx.fragment.app

class F0(@JvmField val c: Fragment)
