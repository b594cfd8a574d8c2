// Stand-in for androidx.lifecycle (minified b0_2): an owner N_2.e acts on
package androidx.lifecycle

class b0_2
