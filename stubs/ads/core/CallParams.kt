// Stand-in for GMA next-gen SDK internal: parameters of an AdDispatcher call
package ads.core

class CallParams
