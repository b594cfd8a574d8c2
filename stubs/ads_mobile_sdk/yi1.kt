// Stand-in for protobuf-lite (minified in the GMA SDK): InvalidProtocolBufferException
package ads_mobile_sdk

import java.io.IOException

open class yi1(message: String) : IOException(message)
