// Stand-in for GMA next-gen SDK internal: an action the SDK runs
package ads.core

interface Action
