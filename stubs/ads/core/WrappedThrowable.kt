// Stand-in for GMA next-gen SDK internal: exception wrapping the real failure
package ads.core

class WrappedThrowable(cause: Throwable) : Exception(cause) {
    fun unwrap(): Throwable = cause!!
}
