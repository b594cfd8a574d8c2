package ads.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// SHA-256 hex keeps the digest's leading zeros.
public class AdViewUtilsTest {
    @Test
    public void sha256HexKeepsAllSixtyFourDigits() {
        // The expected digest starts with 0 and is uppercase. A conversion dropping leading zeros
        // would give 63 digits.
        assertEquals("04BB13C1EA3FF61F28BC82B921B9E307AE13040ACC7D9AB769F881EE57BD10A9", AdViewUtils.sha256Hex("id3"));
    }
}
