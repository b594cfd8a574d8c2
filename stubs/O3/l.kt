// Stand-in for Okio (minified) Options: its trie
package O3

class l(@JvmField val b: IntArray)
