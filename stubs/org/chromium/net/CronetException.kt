// Stand-in for Cronet API org.chromium.net.CronetException
package org.chromium.net

import java.io.IOException

abstract class CronetException(message: String, cause: Throwable?) : IOException(message, cause)
