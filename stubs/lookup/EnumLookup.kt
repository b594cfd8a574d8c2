// Stand-in for protobuf-lite: Internal.EnumLiteMap (enum value by wire number)
package lookup

interface EnumLookup {
    fun findByNumber(number: Int): Any
}
