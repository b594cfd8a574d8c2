// Stand-in for Google Mobile Ads Next-Gen SDK internal: provider of the context of a source (kind 1)
package context

class ContextProvider(source: Any, kind: Int)
