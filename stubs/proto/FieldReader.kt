// Stand-in for protobuf-lite: CodedInputStreamReader (current tag, its input, wire-type check, next field)
package proto

interface FieldReader {
    val tag: Int
    val input: Any
    fun requireWireType(wireType: Int)
    fun nextFieldNumber(): Int
}
