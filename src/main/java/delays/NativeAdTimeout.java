package delays;

/**
 * Target of TaskRunnable kind 20, posted with a delay: hides the owner's loading view when the
 * native ad has not answered in time.
 */
public final class NativeAdTimeout {
    public final Object owner;

    public NativeAdTimeout(Object owner) {
        // The screen whose loading view this hides. It is held until the delayed task runs.
        this.owner = owner;
    }
}
