// Stand-in for Okio: hex digit decoding
package hex

object HexDigits {
    @JvmStatic
    fun decode(c: Char): Int = Character.digit(c, 16).also { require(it >= 0) { "Unexpected hex digit: $c" } }
}
