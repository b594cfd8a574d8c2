// Stand-in for GMA next-gen SDK internal: factory making a new instance of its own kind
package ads.core

interface SelfFactory {
    fun create(): SelfFactory
}
