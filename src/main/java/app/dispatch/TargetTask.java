package app.dispatch;

/**
 * A target handed to TaskRunnable with the kind it was made for; kind 17 holds a
 * ProUpgradeActivity whose loading view is hidden when its native ad fails to load.
 */
public final class TargetTask {
    /**
     * Decides what target holds; with 17 it must be a ProUpgradeActivity.
     */
    public final int kind;
    public final Object target;

    public TargetTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
