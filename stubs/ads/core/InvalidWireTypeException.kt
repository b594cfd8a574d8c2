// Stand-in for protobuf-lite: InvalidProtocolBufferException.InvalidWireTypeException
package ads.core

import ads_mobile_sdk.yi1

class InvalidWireTypeException : yi1("Protocol message tag had invalid wire type.")
