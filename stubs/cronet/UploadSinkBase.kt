// Stand-in for Cronet JavaUploadDataSinkBase
package cronet

abstract class UploadSinkBase
