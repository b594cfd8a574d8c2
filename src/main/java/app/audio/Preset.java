package app.audio;

/**
 * A built-in EQ preset (EqPresets): id, display-name string, band levels in mB from the lowest band
 * up, and bass boost / virtualizer strengths (0..1000, 0 = off).
 */
public final class Preset {
    public final String id;
    public final int nameResId;
    public final int[] bandsMb;
    public final int bassStrength;
    public final int virtualizerStrength;

    public Preset(String id, int nameResId, int[] bandsMb) {
        // A plain preset leaves bass boost and virtualizer at 0, which means off.
        this(id, nameResId, bandsMb, 0, 0);
    }

    public Preset(String id, int nameResId, int[] bandsMb, int bassStrength, int virtualizerStrength) {
        this.id = id;
        this.nameResId = nameResId;
        // Kept as passed, not copied; writes to the array reach every user of this preset.
        this.bandsMb = bandsMb;
        this.bassStrength = bassStrength;
        this.virtualizerStrength = virtualizerStrength;
    }
}
