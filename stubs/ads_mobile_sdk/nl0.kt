// Stand-in for protobuf-lite (minified in the GMA SDK): ExtensionRegistryLite
package ads_mobile_sdk

open class nl0
