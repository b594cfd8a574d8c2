package session;

/**
 * Told by SessionTracker's VolumeChangeReceiver when a stream's volume changes.
 */
public interface SessionListener {
    /**
     * streamType is -1 when the broadcast named no stream.
     */
    void onVolumeChanged(int streamType);
}
