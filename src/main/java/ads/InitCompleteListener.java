package ads;

/**
 * Holds a single AdsManager reference; the field is final and set only by the constructor.
 */
public final class InitCompleteListener {
    public final AdsManager manager;

    public InitCompleteListener(AdsManager manager) {
        this.manager = manager;
    }

    /** Mobile Ads init finished: ad tasks now run on the main thread, the queued ones first. */
    public final void onInitializationComplete() {
        synchronized (manager.getPendingTasks()) {
            // The flag is set and the queue drained under the list's lock, so queued tasks are
            // posted once, in list order.
            manager.setInitialized(true);
            for (Runnable task : manager.getPendingTasks()) {
                AdsManager.mainHandler.post(task);
            }
            manager.getPendingTasks().clear();
        }
    }
}
