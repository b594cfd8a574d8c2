package ads;

/**
 * One row of the promo catalog, as FamilyPromo.parseCatalog reads it.
 */
public final class PromoEntry {
    /**
     * A plain mutable holder: strings stay null and weight stays 0 until set.
     */
    public String packageName;
    public String name;
    public String subtitle;
    public String tag;
    public String iconHash;
    public String icon;
    public String url;
    public int weight;
}
