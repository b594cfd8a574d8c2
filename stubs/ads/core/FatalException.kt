// Stand-in for Google Mobile Ads SDK internal: an error that must propagate unwrapped (not an Exception, so catch (Exception) lets it through)
package ads.core

class FatalException(message: String?) : Error(message)
