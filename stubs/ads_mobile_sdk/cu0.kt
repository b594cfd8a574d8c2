// Stand-in for protobuf-lite (minified in the GMA SDK): GeneratedMessageLite (its unknown fields)
package ads_mobile_sdk

abstract class cu0 {
    @JvmField var b_3: bm3 = bm3.f
}
