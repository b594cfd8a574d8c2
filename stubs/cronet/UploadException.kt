// Stand-in for Cronet CallbackExceptionImpl (an exception thrown by user code)
package cronet

import org.chromium.net.CronetException

class UploadException(message: String, cause: Throwable) : CronetException(message, cause)
