package com.obdezo.volumebooster.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import app.audio.AudioEngine;

import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.data.SettingsRepository;

import compat.ForegroundCompat;

/**
 * The floating boost panel (a Pro feature) drawn over other apps while the overlay permission is
 * granted. It can be dragged, minimised to a bubble with its own position, and faded by the saved
 * opacity; its slider sets the engine's boost.
 */
public final class FloatingWidgetService extends Service
        implements View.OnTouchListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public static final int NOTIFICATION_ID = 2;
    /** The running service, read on the main thread by applyOpacityIfRunning. */
    public static FloatingWidgetService running;

    public VolumeBoosterApp app;
    public SettingsRepository settings;
    public WindowManager windowManager;
    public WindowManager.LayoutParams params;
    public View panel;
    public View full;
    public View mini;
    public TextView valueView;
    public SeekBar seekBar;
    public boolean minimized;
    /** Drag start: raw touch point and window position. */
    public float downX;
    public float downY;
    public int startX;
    public int startY;

    /**
     * From API 26 a background start must use startForegroundService, which is why onCreate calls
     * startForeground before it decides whether to refuse.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FloatingWidgetService.class);
        if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent);
        else context.startService(intent);
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, FloatingWidgetService.class));
    }

    /**
     * This does nothing when no service is running or when the start was refused, because panel is
     * set only after addView. The opacity is read fresh from a new repository.
     */
    public static void applyOpacityIfRunning(Context context) {
        if (running != null && running.panel != null) {
            running.panel.setAlpha(new SettingsRepository(context).getFloatingPanelOpacity());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = (VolumeBoosterApp) getApplication();
        settings = app.settings;
        // A foreground start must reach startForeground even when the panel is refused below.
        startForeground(NOTIFICATION_ID, BoostService.notification(this, ForegroundCompat.WIDGET_CHANNEL_ID,
                getString(R.string.services_widget_notification_title), getString(R.string.services_widget_notification_text)));
        // On a refusal the saved visible flag is cleared so the Settings switch shows off. The
        // service then stops without setting running or adding a view.
        if (!Settings.canDrawOverlays(this) || !app.billing.isPro()) {
            settings.setFloatingWidgetVisible(false);
            stopSelf();
            return;
        }
        running = this;
        showPanel();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // panel is still null after a refused start, so removeView runs only for a view that was
        // added.
        if (panel != null) {
            windowManager.removeView(panel);
        }
        // The static is cleared only while it still names this instance.
        if (running == this) {
            running = null;
        }
        super.onDestroy();
    }

    /** panel is set once the window holds it, so onDestroy removes only an added view. */
    public void showPanel() {
        windowManager = getSystemService(WindowManager.class);
        View root = LayoutInflater.from(this).inflate(R.layout.services_floating_panel, null);
        full = root.findViewById(R.id.services_panel_full);
        mini = root.findViewById(R.id.services_panel_mini);
        valueView = root.findViewById(R.id.services_panel_value);
        seekBar = root.findViewById(R.id.services_panel_seek);
        full.setOnTouchListener(this);
        mini.setOnTouchListener(this);
        root.findViewById(R.id.services_panel_minimize).setOnClickListener(this);
        root.findViewById(R.id.services_panel_close).setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        root.setAlpha(settings.getFloatingPanelOpacity());
        // FLAG_NOT_FOCUSABLE leaves keys and focus with the app underneath. TRANSLUCENT lets the
        // saved alpha show through.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With TOP|START gravity, x and y are offsets from the top-left corner, the same frame the
        // saved positions use.
        params.gravity = Gravity.TOP | Gravity.START;
        // This runs before addView, so panel is still null and only params change; addView then
        // places the window at the saved spot.
        setMinimized(settings.isFloatingWidgetMinimized());
        windowManager.addView(root, params);
        panel = root;
    }

    /** Switches panel and bubble, each at its own saved position (-1: the default corner). */
    public void setMinimized(boolean value) {
        minimized = value;
        settings.setFloatingWidgetMinimized(value);
        full.setVisibility(value ? View.GONE : View.VISIBLE);
        mini.setVisibility(value ? View.VISIBLE : View.GONE);
        int x = value ? settings.getFloatingWidgetMiniX() : settings.getFloatingWidgetX();
        int y = value ? settings.getFloatingWidgetMiniY() : settings.getFloatingWidgetY();
        // A stored -1 means no saved position, so saved (-1, -1) places the window at (0, 200).
        params.x = Math.max(0, x);
        params.y = y < 0 ? 200 : y;
        if (panel != null) {
            windowManager.updateViewLayout(panel, params);
        }
        refreshBoost();
    }

    /** Slider range is the engine's current cap, in tenths of a dB. */
    public void refreshBoost() {
        AudioEngine engine = app.audioEngine;
        // Example: a 12 dB cap gives max 120, and a 3.4 dB boost gives progress 34.
        seekBar.setMax(Math.round(engine.getCapDb() * 10f));
        seekBar.setProgress(Math.round(engine.boostDb * 10f));
        // The label shows the applied level, which can differ from the slider's boost.
        valueView.setText(getString(R.string.services_widget_value, engine.appliedDb));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.services_panel_minimize) {
            setMinimized(true);
        } else {
            // Clearing the flag keeps the Settings switch in step with a panel closed from here.
            settings.setFloatingWidgetVisible(false);
            stopSelf();
        }
    }

    /** Drags the window; a tap on the bubble opens the panel again. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            // Returning true from DOWN is what keeps MOVE and UP coming to this listener.
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each move is measured from the down point, not the last move, so rounding errors
                // do not add up.
                params.x = startX + Math.round(event.getRawX() - downX);
                params.y = startY + Math.round(event.getRawY() - downY);
                windowManager.updateViewLayout(panel, params);
                return true;
            case MotionEvent.ACTION_UP:
                // A window that moved no more than the touch slop counts as a tap. Example: with a
                // slop of 24 px, a 10 px drift is a tap.
                int slop = ViewConfiguration.get(this).getScaledTouchSlop();
                boolean moved = Math.abs(params.x - startX) > slop || Math.abs(params.y - startY) > slop;
                // The bubble and the full panel each keep their own saved position.
                if (minimized && moved) settings.setFloatingWidgetMiniPos(params.x, params.y);
                else if (moved) settings.setFloatingWidgetPos(params.x, params.y);
                else if (minimized) setMinimized(false);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Only user drags reach the engine, so setProgress in refreshBoost does not write back.
        // Example: progress 35 sets 3.5 dB.
        if (fromUser) {
            app.audioEngine.setBoostDb(progress / 10f);
            valueView.setText(getString(R.string.services_widget_value, app.audioEngine.appliedDb));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        // A drag takes over from a running ramp, as on the main screen.
        app.volumeRamp.cancel();
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
