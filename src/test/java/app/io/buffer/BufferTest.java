/*
 * Tests BufferKt.readUtf8Line and BufferKt.select on Okio Buffers wrapped in d_2. select gets an
 * Options trie wrapped in l and is checked for its result and for leaving the buffer unconsumed.
 */
package app.io.buffer;

import static org.junit.Assert.assertEquals;

import O3.d_2;
import O3.l;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import org.junit.Test;

// Okio helpers: line reading and option selection over the buffer's segment ring.
public class BufferTest {
    @Test
    public void readsCrlfLfAndEmptyLines() {
        Buffer b = new Buffer().writeUtf8("ab\r\ncd\n\nx");
        d_2 buf = new d_2(b);
        // Each call passes the index of the next '\n'. The '\r' before it is dropped from the line
        // and the newline is consumed, which the next indexOf relies on.
        assertEquals("ab", BufferKt.readUtf8Line(buf, b.indexOf((byte) '\n')));
        assertEquals("cd", BufferKt.readUtf8Line(buf, b.indexOf((byte) '\n')));
        // After "ab" and "cd" the buffer starts with '\n', so index 0 yields an empty line.
        assertEquals("", BufferKt.readUtf8Line(buf, 0));
        assertEquals("x", b.readUtf8());
    }

    private static int select(String filler, String text, boolean truncated) throws Exception {
        Options o = Options.of(ByteString.encodeUtf8("abc"), ByteString.encodeUtf8("ab"), ByteString.encodeUtf8("x"));
        Buffer b = new Buffer().writeUtf8(filler + text);
        // Skipping the filler moves where the text starts inside the first segment.
        b.skip(filler.length());
        int r = BufferKt.select(new d_2(b), new l(o.getTrie$okio()), truncated);
        assertEquals(text.length(), b.size()); // nothing consumed
        return r;
    }

    @Test
    public void selectsLongestOptionOrReportsTruncation() throws Exception {
        // Results: 0 for "abcd" (the longer "abc" wins over "ab"), 1 when only "ab" matches, 2 for
        // "x", and -1 when nothing can match. -2 comes back when truncated is set and the input
        // ends before an option is settled.
        assertEquals(0, select("", "abcd", false));
        assertEquals(1, select("", "abd", false));
        assertEquals(2, select("", "xyz", false));
        assertEquals(-1, select("", "q", false));
        assertEquals(-1, select("", "a", false));
        assertEquals(-2, select("", "a", true));
        assertEquals(-2, select("", "", true));
        // The option spans two segments: one byte left in the first, the rest in the next.
        String filler = new String(new char[8191]).replace('\0', '.');
        assertEquals(0, select(filler, "abc", false));
        assertEquals(1, select(filler, "abz", false));
    }
}
