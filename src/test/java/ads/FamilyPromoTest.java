/*
 * Feeds FamilyPromo.parseCatalog a hand-built catalog and checks which rows survive, their order,
 * and how their link and weight come out; a catalog with no apps array yields an empty list.
 */
package ads;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The catalog gates FamilyPromo applies before a row can become a promo card. */
@RunWith(RobolectricTestRunner.class)
public class FamilyPromoTest {

    @Test
    public void catalogRowsFailingTheGatesAreDroppedOrLoseTheirLink() throws Exception {
        // 23 characters of prefix plus 240 gives 263 characters in all; this is the row whose link
        // counts as too long.
        String longUrl = "https://vendor.example/" + "x".repeat(240);
        // Only the first four rows pass. The next five each break one gate: no name, no h, an
        // uppercase icon name, nothing before .webp, and a .png icon. The trailing 7 is not an
        // object, so those six entries are dropped.
        String json = "{\"apps\":["
                + "{\"pkg\":\"p.ok\",\"name\":\"Ok\",\"h\":\"h1\",\"icon\":\"ok_1-a.webp\",\"url\":\"https://www.vendor.example/go\",\"w\":3},"
                + "{\"pkg\":\"p.other\",\"name\":\"Other\",\"h\":\"h2\",\"icon\":\"o.webp\",\"url\":\"https://evil.example/go\"},"
                + "{\"pkg\":\"p.long\",\"name\":\"Long\",\"h\":\"h3\",\"icon\":\"l.webp\",\"url\":\"" + longUrl + "\"},"
                + "{\"pkg\":\"p.slash\",\"name\":\"Slash\",\"h\":\"h4\",\"icon\":\"s.webp\",\"url\":\"https://vendor.example/a\\\\b\"},"
                + "{\"pkg\":\"p.noname\",\"h\":\"h5\",\"icon\":\"n.webp\"},"
                + "{\"pkg\":\"p.nohash\",\"name\":\"NoHash\",\"icon\":\"n.webp\"},"
                + "{\"pkg\":\"p.upper\",\"name\":\"Upper\",\"h\":\"h6\",\"icon\":\"Up.webp\"},"
                + "{\"pkg\":\"p.bare\",\"name\":\"Bare\",\"h\":\"h7\",\"icon\":\".webp\"},"
                + "{\"pkg\":\"p.png\",\"name\":\"Png\",\"h\":\"h8\",\"icon\":\"p.png\"},"
                + "7]}";
        List<?> rows = FamilyPromo.parseCatalog(json.getBytes(StandardCharsets.UTF_8));
        // Kept rows stay in catalog order, which the index checks below rely on: 0 is p.ok, and 1
        // to 3 are p.other, p.long and p.slash.
        assertEquals(4, rows.size());
        PromoEntry ok = (PromoEntry) rows.get(0);
        assertEquals("p.ok", ok.packageName);
        // A www host under the promo domain keeps its link, and an explicit w of 3 replaces the
        // default weight.
        assertEquals("https://www.vendor.example/go", ok.url);
        assertEquals(3, ok.weight);
        // A link off the promo host, too long or with a backslash is dropped, the row is kept (weight defaults to 10).
        for (int i = 1; i < 4; i++) {
            assertEquals("", ((PromoEntry) rows.get(i)).url);
            assertEquals(10, ((PromoEntry) rows.get(i)).weight);
        }
        assertEquals("p.slash", ((PromoEntry) rows.get(3)).packageName);
        // No "apps" array: nothing to promote.
        assertEquals(0, FamilyPromo.parseCatalog("{}".getBytes(StandardCharsets.UTF_8)).size());
    }
}
