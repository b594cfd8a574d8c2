package app.audio;

/**
 * A headphone correction from assets/autoeq/profiles.json: band levels in mB and a preamp in dB
 * that AudioEngine adds to every band.
 */
public final class AutoEqProfile {
    public final String id;
    public final String brand;
    public final String model;
    /** Shown under the model and searched: the profile's category (e.g. in-ear). */
    public final String details;
    public final short[] bands;
    public final float preampDb;

    public AutoEqProfile(String id, String brand, String model, String category, short[] bands, float preampDb) {
        this.id = id;
        this.brand = brand;
        this.model = model;
        this.details = category;
        // Stored as passed, not copied, so a caller that later writes to the array changes this
        // profile's bands too.
        this.bands = bands;
        this.preampDb = preampDb;
    }

    public String displayName() {
        // Brand and model joined by one space, with no check for empty parts.
        return brand + " " + model;
    }
}
