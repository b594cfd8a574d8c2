// Stand-in for GMA next-gen SDK internal: ConsentSignals' name for the flag store
package ads.core

typealias FlagStore = FlagsManager
