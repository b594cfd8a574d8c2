package app.audio;

import android.content.Context;
import android.util.Log;

import com.obdezo.volumebooster.VolumeBoosterApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Thread-safe: profiles are loaded once on first access and cached in a {@code volatile} field.
 */
public final class AutoEqRepository {

    public final Context context;

    /**
     * Lower-case brand names held in a fixed set that cannot be changed at runtime.
     */
    public static final Set<String> knownBrands = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
        "apple", "samsung", "sony", "bose", "jbl", "beats", "anker", "xiaomi", "google", "oneplus", "nothing", "jabra", "skullcandy"
    )));
    private static final String TAG = "AutoEqRepo";
    private static final String PROFILES_ASSET = "autoeq/profiles.json";

    // Cached profile list — loaded once on first access.
    public volatile List<AutoEqProfile> profiles;

    /**
     * Looks up a profile by its ID.
     *
     * @param id profile identifier
     * @return the matching profile, or {@code null} if not found
     */
    public AutoEqProfile findById(String id) {
        // Throws NullPointerException when id is null, because the call is made on id rather than
        // on each profile's id. The first call also triggers the lazy load through getProfiles.
        for (AutoEqProfile profile : getProfiles())
            if (id.equals(profile.id))
                return profile;
        return null;
    }

    /**
     * Parses a single JSON object into an {@link AutoEqProfile}.
     *
     * @return the parsed profile, or {@code null} if the JSON is malformed
     */
    public static AutoEqProfile parseProfile(JSONObject obj) {
        try {
            // A missing id, brand, model or eq_mb key throws JSONException, so that entry is
            // skipped as a whole.
            var id = obj.getString("id");
            var brand = obj.getString("brand");
            var model = obj.getString("model");
            var category = obj.optString("category", "");
            var eqArray = obj.getJSONArray("eq_mb");
            // The band count follows the JSON array length, so profiles may carry different
            // numbers of bands.
            var eqBands = new short[eqArray.length()];
            for (var i = 0; i < eqArray.length(); i++)
                eqBands[i] = (short) eqArray.getInt(i);
            // Defaults to 0 dB when preamp_db is absent.
            float preamp = (float) obj.optDouble("preamp_db", 0);
            // Read but not passed to the profile.
            var source = obj.optString("source", "");
            return new AutoEqProfile(id, brand, model, category, eqBands, preamp);
        } catch (org.json.JSONException e) {
            Log.w(TAG, "Skipping malformed profile entry", e);
            return null;
        }
    }

    public AutoEqRepository(VolumeBoosterApp app) {
        this.context = app.getApplicationContext();
    }

    /**
     * Reads {@code assets/autoeq/profiles.json} and deserialises every profile entry into an
     * {@link AutoEqProfile} instance.
     *
     * @return a mutable list of parsed profiles; never {@code null}
     */
    public ArrayList<AutoEqProfile> loadProfiles() {
        var result = new ArrayList<AutoEqProfile>();
        // Both the reader and the asset stream are closed when the block exits, even on failure.
        try (var is = context.getAssets().open(PROFILES_ASSET); var reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            var sb = new StringBuilder();
            var line = "";
            while ((line = reader.readLine()) != null)
                sb.append(line).append('\n');

            // A malformed document throws here and leaves result empty.
            var json = new JSONObject(sb.toString());
            var profilesArr = json.optJSONArray("profiles");
            // A file without a "profiles" array gives an empty list, not an error.
            if (profilesArr == null)
                return result;

            for (var i = 0; i < profilesArr.length(); i++) {
                // A non-object element throws JSONException here. That aborts the loop and keeps
                // only the profiles parsed so far.
                var obj = profilesArr.getJSONObject(i);
                var profile = parseProfile(obj);
                if (profile != null)
                    result.add(profile);
            }
        } catch (IOException | JSONException e) {
            // I/O and parse failures are only logged, so callers always get a list, possibly
            // empty.
            Log.e(TAG, "Failed to load AutoEQ profiles", e);
        }
        return result;
    }

    /**
     * Lazy, thread-safe accessor for the full profile list. On first call the
     * list is loaded from the bundled {@code profiles.json}; subsequent calls
     * return the cached reference.
     *
     * @return an unmodifiable view of all known AutoEQ profiles
     */
    public synchronized List<AutoEqProfile> getProfiles() {
        // Loading happens under the monitor, so concurrent first calls parse the asset only once.
        // A failed load caches an empty list, which is never retried.
        if (profiles == null) {
            profiles = Collections.unmodifiableList(loadProfiles());
            Log.i(TAG, "Loaded " + profiles.size() + " AutoEQ profiles");
        }
        return profiles;
    }
}
