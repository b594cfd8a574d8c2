package app.io.buffer

import O3.d_2
import O3.l
import O3.o_2

/**
 * The newline > 0 check keeps newline - 1 from reaching -1 when the line is empty. For "ab\r\n",
 * newline is 3 and byte 2 is '\r', so 2 bytes are read as text and 2 are skipped.
 */
public fun d_2.readUtf8Line(newline: Long): String =
    if (newline > 0L && c(newline - 1) == '\r'.code.toByte()) {
        // The line was 'newline' UTF-8 bytes followed by \r\n.
        g(newline - 1L, Charsets.UTF_8).also {
            f(2L)
        }
    } else {
        // The line was 'newline' UTF-8 bytes followed by \n.
        g(newline, Charsets.UTF_8).also {
            f(1L)
        }
    }

/**
 * Returns the index of the longest option in [options] that the bytes at the head of this buffer
 * start with, or -1 if there is none. If [selectTruncated] is true and the buffer ends before the
 * search is complete, returns -2 instead. No bytes are consumed.
 */
fun d_2.select(options: l, selectTruncated: Boolean): Int {
    // An empty buffer cannot match any option.
    val head = a ?: return if (selectTruncated) -2 else -1

    var s: o_2? = head
    var headPos = head.b
    var headLimit = head.c
    val trie = options.b
    var b = head.a
    var node = -1 // Index of the longest option matched so far.
    var nodeIndex = 0

    outer@
    while (true) {
        // Each trie node starts with two ints: scanOrSelect, then the option ending here, or -1
        // for none.
        val scanOrSelect = trie[nodeIndex++]
        val possibleNode = trie[nodeIndex++]
        if (possibleNode != -1) {
            node = possibleNode
        }

        // At the end of the buffer, the node is still recorded before stopping.
        if (s == null) break

        val nextStep: Int
        if (scanOrSelect < 0) {
            // Scan: the following bytes must all match the trie, one after the other.
            val stopIndex = scanOrSelect * -1 + nodeIndex
            while (true) {
                val actual = b[headPos++].toInt() and 0xff // keep the value positive for unsigned comparison
                if (actual != trie[nodeIndex++]) return node
                val atStop = nodeIndex == stopIndex
                // The segments form a ring, so coming back to head means every byte has been read.
                if (headPos == headLimit) {
                    s = s!!.f!!
                    headPos = s.b
                    headLimit = s.c
                    b = s.a
                    if (s === head) {
                        if (!atStop) break@outer // The buffer ended before the scan completed.
                        s = null // No more segments to load.
                    }
                }
                if (atStop) {
                    nextStep = trie[nodeIndex]
                    break
                }
            }
        } else {
            // Select: the next byte picks one of the trie's choices.
            val actual = b[headPos++].toInt() and 0xff
            // A select node lists scanOrSelect byte values, followed by the same number of next
            // steps. With 2 choices at indices 5 and 6, their steps are at 7 and 8.
            val stopIndex = nodeIndex + scanOrSelect
            while (true) {
                if (nodeIndex == stopIndex) return node
                if (actual == trie[nodeIndex]) {
                    nextStep = trie[nodeIndex + scanOrSelect]
                    break
                }
                nodeIndex++
            }
            if (headPos == headLimit) {
                s = s!!.f!!
                headPos = s.b
                headLimit = s.c
                b = s.a
                if (s === head) {
                    s = null // No more segments to load.
                }
            }
        }

        // A non-negative step is an option index. A negative step is the negated trie position of
        // the next node.
        if (nextStep >= 0) return nextStep // A complete option matched.
        nodeIndex = -nextStep // Continue at the next trie node.
    }

    // The buffer ended before the trie did.
    return if (selectTruncated) -2 else node
}

/**
 * The index is the nibble value, so 10 maps to 'a'. Digits are lowercase.
 */
@JvmField
val HEX_DIGITS =
    byteArrayOf(
        '0'.code.toByte(), '1'.code.toByte(), '2'.code.toByte(), '3'.code.toByte(),
        '4'.code.toByte(), '5'.code.toByte(), '6'.code.toByte(), '7'.code.toByte(),
        '8'.code.toByte(), '9'.code.toByte(), 'a'.code.toByte(), 'b'.code.toByte(),
        'c'.code.toByte(), 'd'.code.toByte(), 'e'.code.toByte(), 'f'.code.toByte()
    )
