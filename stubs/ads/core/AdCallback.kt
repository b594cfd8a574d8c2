// Stand-in for GMA next-gen SDK internal: callback set on the AdFetcher
package ads.core

interface AdCallback
