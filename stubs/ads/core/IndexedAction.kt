// Stand-in for GMA next-gen SDK internal: AdUtils' name for the merged singleton lambda class (its even kinds)
package ads.core

typealias IndexedAction = IndexedLambda
