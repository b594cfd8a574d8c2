// Stand-in for GMA next-gen SDK internal: key naming an action
package ads.core

class ActionKey
