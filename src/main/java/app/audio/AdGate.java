package app.audio;

import com.obdezo.volumebooster.VolumeBoosterApp;

/**
 * The free-use rule of the boost: one free hour a day, then a rewarded ad (24 h free pass) or Pro.
 * AudioEngine holds the boost at 0 dB while {@link #isLocked()}.
 */
public final class AdGate {
    public final VolumeBoosterApp app;
    public final AudioEngine engine;

    public AdGate(VolumeBoosterApp app, AudioEngine engine) {
        this.app = app;
        this.engine = engine;
        // The gate is linked before applyGain, because applyGain treats a null gate as locked.
        engine.gate = this;
        // The engine held the boost until the rule could be read; apply it now.
        engine.applyGain();
    }

    /** Pro or an active free pass: the free hour is not what allows the boost. */
    public boolean isUnlocked() {
        return app.billing.isPro() || app.settings.isFreePassActive();
    }

    public boolean isLocked() {
        // Locked only when there is neither Pro nor an active pass and the daily free hour is used
        // up.
        return !isUnlocked() && app.settings.isFreeDailyLimitReached();
    }
}
