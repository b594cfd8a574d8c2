// Stand-in for GMA next-gen SDK internal: merged singleton lambda class (kinds 0-29, split over AdUtils and AdViewUtils)
package ads.core

class IndexedLambda(kind: Int)
