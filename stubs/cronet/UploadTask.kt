// Stand-in for a Cronet JavaUrlRequest lambda (R8-merged); kind 2, the body read, is the only one built
package cronet

import java.nio.ByteBuffer

class UploadTask(private val request: CronetRequest, private val buffer: ByteBuffer, kind: Int) : Runnable {
    override fun run() = request.processRead(buffer)
}
