// Stand-in for androidx.fragment (minified): a transition's pop flag and shared-element names
package androidx.fragment.app

class p_2(@JvmField val o: Boolean, @JvmField val n: ArrayList<String>)
