// Stand-in for a Google Mobile Ads SDK internal exception carrying an error code
package errors

class CodedException(code: Int) : Exception("Error code $code")
