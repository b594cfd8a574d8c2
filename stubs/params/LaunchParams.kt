// Stand-in for GMA next-gen SDK internal: parameters of an ad load
package params

class LaunchParams
