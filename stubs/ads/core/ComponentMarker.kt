// Stand-in for GMA next-gen SDK internal: marker of an SDK component
package ads.core

interface ComponentMarker
