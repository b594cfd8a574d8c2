package pro;

import android.provider.Settings;

import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.service.FloatingWidgetService;

/**
 * Hears BillingManager.checkProState. Kind 0 (the only one used) restores the floating widget at
 * start: the widget is a Pro feature, so it comes back only for Pro with the overlay permission.
 */
public final class ProStateListener {
    public final VolumeBoosterApp app;
    public final int kind;

    public ProStateListener(VolumeBoosterApp app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    public void onProState(boolean pro) {
        // Without the overlay permission the widget cannot be drawn. The saved flag is cleared so
        // it does not keep trying to restore.
        if (pro && Settings.canDrawOverlays(app)) {
            FloatingWidgetService.start(app);
        } else {
            app.settings.setFloatingWidgetVisible(false);
        }
    }
}
