// Stand-in for protobuf-lite (minified in the GMA SDK): CodedInputStream reads of unknown-field values
package ads_mobile_sdk

interface tu {
    /** varint */
    fun l(): Long
    /** fixed64 */
    fun i(): Long
    /** length-delimited bytes */
    fun e(): Any
    /** fixed32 */
    fun h(): Int
}
