package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * API 26 notification-channel calls for VolumeBoosterApp. The channel ids and importance live here:
 * BoostService posts on {@link #BOOST_CHANNEL_ID}, FloatingWidgetService on {@link #WIDGET_CHANNEL_ID}.
 */
public abstract class ForegroundCompat {
    public static final String BOOST_CHANNEL_ID = "boost";
    public static final String WIDGET_CHANNEL_ID = "floating_widget";

    /** Guards the calls below, which exist only from API 26. */
    public static void prepare() {
        // Call this before the methods below, because NotificationChannel does not exist below API
        // 26 and would fail there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            throw new IllegalStateException("Notification channels need API 26");
    }

    public static NotificationChannel createChannel(String name) {
        // IMPORTANCE_LOW lets the ongoing boost notification appear without sound.
        return new NotificationChannel(BOOST_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createSecondaryChannel(String name) {
        // IMPORTANCE_MIN keeps the widget notification silent and out of the status bar.
        return new NotificationChannel(WIDGET_CHANNEL_ID, name, NotificationManager.IMPORTANCE_MIN);
    }

    public static void setDescription(NotificationChannel channel, String description) {
        channel.setDescription(description);
    }

    /** The boost notification stays up while boosting: no launcher badge for it. */
    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void register(NotificationManager manager, NotificationChannel channel) {
        // Registering an id that already exists does not change its importance. Only the name and
        // description are updated.
        manager.createNotificationChannel(channel);
    }
}
