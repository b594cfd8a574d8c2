// Stand-in for GMA next-gen SDK internal: data of an installed mediation adapter
package adapters

class AdapterData
