// Stand-in for GMA next-gen SDK internal: a registered mediation adapter
package ads.core

interface AdapterEntry
