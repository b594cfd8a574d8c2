package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.audio.SessionTracker;
import session.SessionListener;

/**
 * Volume-change broadcasts (android.media.VOLUME_CHANGED_ACTION). Kind 1, the only kind built, has a
 * SessionTracker as target and forwards the stream type to the tracker's SessionListener.
 */
public final class VolumeChangeReceiver extends BroadcastReceiver {
    public static final String ACTION = "android.media.VOLUME_CHANGED_ACTION";

    public final int kind;
    public final Object target;

    public VolumeChangeReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other kinds and other actions are ignored.
        if (kind == 1 && ACTION.equals(intent.getAction())) {
            // target must be a SessionTracker whose callbackHolder is a SessionListener; otherwise
            // the first matching broadcast throws ClassCastException.
            SessionListener listener = (SessionListener) ((SessionTracker) target).callbackHolder;
            // The stream type is -1 when the broadcast carries no stream extra.
            listener.onVolumeChanged(intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1));
        }
    }
}
