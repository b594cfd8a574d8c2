package app.audio;

import com.obdezo.volumebooster.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable catalogue of built-in EQ presets.
 *
 * <p>Each preset is defined by a 5-band equalizer curve plus two optional
 * strength values.
 */
public abstract class EqPresets {
    /** Ordered list of bundled EQ presets available to the user. */
    public static final List<Preset> PRESETS;

    static {
        var list = new ArrayList<Preset>();
        // Band values are in millibels, lowest to highest band. For example, 500 is +5 dB.
        list.add(new Preset("flat", R.string.preset_flat, new int[] { 0, 0, 0, 0, 0 }));
        // The two trailing values are the strength values. Presets without them use the shorter
        // constructor.
        list.add(new Preset("pop", R.string.preset_pop, new int[] { -100, 200, 500, 100, -100 }, 200, 0));
        list.add(new Preset("rock", R.string.preset_rock, new int[] { 500, 300, -200, 100, 400 }, 400, 0));
        list.add(new Preset("vocal", R.string.preset_vocal, new int[] { -200, -100, 400, 600, 200 }));
        list.add(new Preset("classical", R.string.preset_classical, new int[] { 400, 300, -200, 400, 500 }));
        list.add(new Preset("edm", R.string.preset_edm, new int[] { 600, 400, 0, 200, 500 }, 700, 0));
        list.add(new Preset("movie", R.string.preset_movie, new int[] { 300, 100, 200, 400, 500 }, 500, 700));
        list.add(new Preset("game", R.string.preset_game, new int[] { 200, 300, 400, 500, 300 }, 0, 800));
        list.add(new Preset("night", R.string.preset_night, new int[] { 0, 0, 100, -200, -400 }));
        // Wrapped as unmodifiable so the shared catalogue cannot be changed after class init.
        PRESETS = Collections.unmodifiableList(list);
    }
}
