// Stand-in for GMA next-gen SDK internal: merged singleton function class (kinds 0-9, split over AdUtils and AdViewUtils)
package ads.core

class IndexedFunction(kind: Int)
