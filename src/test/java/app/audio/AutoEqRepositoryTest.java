/*
 * Checks AutoEqRepository's bundled profiles: how many load, that the list is cached, and lookup
 * by id. It also checks how parseProfile treats one JSON entry that lacks a required key or leaves
 * out optional ones.
 */
package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.obdezo.volumebooster.VolumeBoosterApp;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoEqRepositoryTest {

    @Test
    public void bundledProfilesParseAndAreFoundById() throws Exception {
        AutoEqRepository repo = ((VolumeBoosterApp) RuntimeEnvironment.getApplication()).autoEqRepository;
        List<AutoEqProfile> profiles = repo.getProfiles();
        assertEquals(12, profiles.size());
        // The second call returns the same list object, so the bundled profiles are parsed once
        // and kept.
        assertSame(profiles, repo.getProfiles());

        AutoEqProfile sony = repo.findById("sony_wh_1000xm5");
        assertEquals("Sony WH-1000XM5", sony.displayName());
        assertEquals("Over-ear", sony.details);
        assertEquals(2.5f, sony.preampDb, 0f);
        // Bands come back as shorts, one per entry of the profile's JSON array and in the same
        // order.
        assertArrayEquals(new short[] { -300, -150, 50, 200, 250 }, sony.bands);
        assertNull(repo.findById("unknown"));
        // A null id is not treated like an unknown one: findById throws NullPointerException
        // instead of returning null.
        try {
            repo.findById(null);
            fail("null id");
        } catch (NullPointerException expected) {
        }

        // An entry missing a required key is skipped; optional keys default.
        assertNull(AutoEqRepository.parseProfile(new JSONObject("{\"id\":\"x\",\"brand\":\"B\",\"model\":\"M\"}")));
        // The first entry lacked eq_mb and gave null. With only id, brand, model and eq_mb
        // present, preampDb defaults to 0, details to empty, and the band count follows the array,
        // here three.
        AutoEqProfile plain = AutoEqRepository.parseProfile(
                new JSONObject("{\"id\":\"x\",\"brand\":\"B\",\"model\":\"M\",\"eq_mb\":[100,-200,300]}"));
        assertEquals(0f, plain.preampDb, 0f);
        assertEquals("", plain.details);
        assertArrayEquals(new short[] { 100, -200, 300 }, plain.bands);
    }
}
