// Stand-in for GMA next-gen SDK internal: AdUtils' name for the merged singleton function class (kinds 0, 2, 4, 6, 7, 9)
package ads.core

typealias IndexedTask = IndexedFunction
