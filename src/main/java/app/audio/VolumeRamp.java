/*
 * Moves the boost linearly from the engine's applied level to a target over a duration, one step
 * every STEP_MS on the main looper. rampTo cancels any running ramp, records the start and posts
 * itself. Each run writes the interpolated value through setBoostDb, which also saves it, and
 * reposts until the elapsed fraction reaches 1.
 */
package app.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Moves the boost smoothly from the applied level to a target on the main thread. Touching the
 * boost slider cancels it (VolumeSeekListener).
 */
public final class VolumeRamp implements Runnable {
    public static final long STEP_MS = 30L;

    public final AudioEngine engine;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;
    public float fromDb;
    public float toDb;
    public long startTime;
    public long durationMs;

    public VolumeRamp(AudioEngine engine) {
        this.engine = engine;
    }

    public void rampTo(float targetDb, long durationMs) {
        cancel();
        fromDb = engine.appliedDb;
        toDb = targetDb;
        // At least 1 ms, so the division in run stays finite.
        this.durationMs = Math.max(1L, durationMs);
        startTime = SystemClock.uptimeMillis();
        running = true;
        handler.post(this);
    }

    @Override
    public void run() {
        // Elapsed fraction, capped at 1: 300 ms into a 600 ms ramp from 0 to 6 dB gives t 0.5, so
        // 3 dB is set.
        float t = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) durationMs);
        engine.setBoostDb(fromDb + (toDb - fromDb) * t);
        if (t < 1f) handler.postDelayed(this, STEP_MS);
        else running = false;
    }

    public void cancel() {
        handler.removeCallbacks(this);
        running = false;
    }
}
