// Stand-in for protobuf-lite (in the GMA SDK): CodedOutputStream over an output stream
package ads_mobile_sdk

import java.io.OutputStream

class authIcon(@JvmField val output: OutputStream)
