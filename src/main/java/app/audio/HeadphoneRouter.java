package app.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obdezo.volumebooster.service.BoostService;
import com.obdezo.volumebooster.service.BoostServiceRef;

/**
 * Tracks the system audio-output route and notifies the owning {@link BoostService} whenever
 * headphones are connected or disconnected.
 *
 * <p>Android exposes different device-type constants depending on connection method and
 * API level. This class unifies those checks into a single boolean.
 */
public final class HeadphoneRouter {
    public final AudioManager audioManager;

    /**
     * Created on the main looper.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final BoostServiceRef serviceHolder;

    public boolean headphonesConnected;
    public AudioRouteCallback routeCallback;

    /**
     * Creates a new headphone router bound to the given service.
     *
     * @param service       the owning boost service
     * @param serviceHolder holder of the service to notify
     */
    public HeadphoneRouter(BoostService service, BoostServiceRef serviceHolder) {
        // The application context is used so the manager does not hold the service's own context.
        this.audioManager = (AudioManager) service.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.serviceHolder = serviceHolder;
    }

    /**
     * Called when the audio-device topology changes. Checks whether a headphone-type
     * output is currently active and, if the state differs from the previously
     * cached value, logs the change and notifies the service.
     *
     * @param router the headphone router
     */
    public static void onRouteChanged(HeadphoneRouter router) {
        var nowConnected = router.isHeadphoneRouteActive();
        // Only a transition is forwarded. Adding a second headset while one is connected notifies
        // nothing.
        if (nowConnected == router.headphonesConnected)
            return;
        // The cache is updated before dispatch, so a re-entrant check during dispatch sees the new
        // state.
        router.headphonesConnected = nowConnected;
        Log.i("HeadphoneRouter", "Output route changed → headphones=" + nowConnected);
        // The holder's current service reference is read at call time.
        BoostService.dispatchHeadphoneRouteChanged(router.serviceHolder.service, nowConnected);
    }

    /**
     * Checks whether any output device that qualifies as "headphones" is currently attached.
     *
     * @return {@code true} if a headphone-type device is connected
     */
    public boolean isHeadphoneRouteActive() {
        // Any single matching output makes the result true. Built-in speakers and other types are
        // ignored.
        var outputs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (var device : outputs) {
            var type = device.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || type == AudioDeviceInfo.TYPE_USB_DEVICE || type == AudioDeviceInfo.TYPE_HEARING_AID || type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                return true;
            }
            // The BLE type constants only exist from API 31, so they are guarded by the SDK check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (type == AudioDeviceInfo.TYPE_BLE_HEADSET || type == AudioDeviceInfo.TYPE_BLE_SPEAKER) {
                    return true;
                }
            }
        }
        return false;
    }
}
