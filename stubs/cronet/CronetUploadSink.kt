// Stand-in for Cronet JavaUrlRequest's upload sink (a JavaUploadDataSinkBase of one request)
package cronet

class CronetUploadSink(val request: CronetRequest) : UploadSinkBase()
