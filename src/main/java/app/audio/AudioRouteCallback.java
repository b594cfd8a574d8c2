package app.audio;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

/**
 * Listens for audio-output device additions and removals, forwarding
 * route-change events to the owning {@link HeadphoneRouter}.
 *
 * <p>Implements {@link AudioDeviceCallback} and delegates both callbacks to
 * {@link HeadphoneRouter#onRouteChanged(HeadphoneRouter)} where the headphone presence is
 * re-evaluated.
 */
public final class AudioRouteCallback extends AudioDeviceCallback {
    /**
     * Each added or removed batch triggers one re-check. The device arrays themselves are ignored.
     */
    public final HeadphoneRouter router;

    public AudioRouteCallback(HeadphoneRouter router) {
        this.router = router;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        // The router compares the new state with its cached one, so repeated callbacks without a
        // real change send nothing.
        HeadphoneRouter.onRouteChanged(router);
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        HeadphoneRouter.onRouteChanged(router);
    }
}
