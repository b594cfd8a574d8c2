package ads;

/**
 * Holds a single AdsManager reference; the field is final and set only by the constructor.
 */
public final class AdsManagerHolder {
    public final AdsManager manager;

    public AdsManagerHolder(AdsManager manager) {
        this.manager = manager;
    }
}
