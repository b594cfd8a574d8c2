/*
 * Drives HeaderPairs, built from a flat array of alternating names and values, through get,
 * iteration as kotlin Pair objects, and toString.
 */
package app.ads.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;

// OkHttp-style header list: lookup, iteration and the masked dump.
public class HeaderPairsTest {
    @Test
    public void looksUpIteratesAndMasksHeaders() {
        HeaderPairs h = new HeaderPairs(new String[] {"Accept", "a/b", "Set-Cookie", "id=1", "accept", "text/html"});
        // Names match without case and the last entry wins.
        assertEquals("text/html", h.get("ACCEPT"));
        assertEquals("id=1", h.get("set-cookie"));
        // A value passed as a name finds nothing: "a/b" sits at a value position, and lookups do
        // not match it.
        assertNull(h.get("a/b"));
        List<String> seen = new ArrayList<>();
        for (Pair<? extends String, ? extends String> p : h) seen.add(p.getFirst() + "=" + p.getSecond());
        // Iteration keeps insertion order and the original case of each name, including the second
        // accept entry that get resolved to.
        assertEquals("[Accept=a/b, Set-Cookie=id=1, accept=text/html]", seen.toString());
        // Only the Set-Cookie value is replaced by the mask; the other values print as given, one
        // "name: value" line each.
        assertEquals("Accept: a/b\nSet-Cookie: ██\naccept: text/html\n", h.toString());
    }
}
