package app.audio;

import static app.audio.DynamicsProcessingFactory.*;

import android.media.audiofx.BassBoost;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Virtualizer;
import android.os.Build;
import android.util.Log;

import ads.core.BuilderHelper;
import app.menu.DynamicsProcessingHelper;

/**
 * Collection of Android audio effects attached to a single audio session.
 *
 * <p>This class groups the per-session {@link android.media.audiofx.LoudnessEnhancer},
 * {@link Equalizer}, {@link BassBoost}, {@link android.media.audiofx.Virtualizer},
 * and {@link DynamicsProcessing} instances into a single lifecycle
 * ({@link #create} / {@link #release}). It also applies
 * EQ band levels, manages per-effect enable/disable flags, and tracks gain state
 * for DynamicsProcessing pre-EQ and limiter contour.
 */
public final class EffectBundle {
    public final int sessionId;

    public final String tag;

    public LoudnessEnhancer loudnessEnhancer;
    public Equalizer equalizer;
    public BassBoost bassBoost;
    public Virtualizer virtualizer;
    public DynamicsProcessing dynamicsProcessing;

    // DP state
    public float contourGain = 0f;
    public float limiterGain = 0f;
    public boolean preEqApplied = false;
    public boolean mbcApplied = false;

    /**
     * Written by create and release and read by applySettings, possibly from other threads.
     */
    public volatile boolean enabled = false;

    /**
     * Creates an effect bundle for the given audio session.
     *
     * @param sessionId the audio session to attach effects to
     */
    public EffectBundle(int sessionId) {
        this.sessionId = sessionId;
        // A tag such as "EffectBundle[42]" tells log lines from different sessions apart.
        this.tag = BuilderHelper.concat(sessionId, "EffectBundle[", "]");
    }

    /**
     * Pushes the current {@link #limiterGain} as an updated {@link DynamicsProcessing.Limiter} on all channels.
     *
     * <p>Limiter settings:
     * <ul>
     *   <li>{@code attack=1 ms}, {@code release=60 ms}, {@code ratio=10}.</li>
     *   <li>When MBC is active ({@code mbcApplied == true}) the threshold is
     *       {@code -1.0 dB} with no post-gain; otherwise the threshold is
     *       {@code -(1 + gainDb) dB} and the post-gain is {@code gainDb}.</li>
     * </ul>
     *
     * <p>Catches {@link Throwable}; the method is a no-op on failure.
     */
    public void applyLimiter() {
        if (dynamicsProcessing == null)
            return;
        try {
            // Negative gain is clamped to 0. Without MBC, a gain of 4 dB gives a -5 dB threshold
            // and +4 dB post-gain.
            var gainDb = Math.max(0f, limiterGain);
            // When MBC is active, use near-0dB as last resort clipper.
            // Otherwise use the gain-relative threshold.
            var th = mbcApplied ? -1.0f : -(1f + gainDb);
            var postGain = mbcApplied ? 0f : gainDb;
            beforeLimiter();
            var limiterParams = newLimiter(th, postGain);
            setLimiterAllChannels(dynamicsProcessing, limiterParams);
        } catch (Throwable e) {
            Log.w(tag, "applyLimiterParams failed", e);
        }
    }

    /**
     * Applies the loudness gain, EQ band levels and bass/virtualizer strengths to the
     * created effects without re-creating them.
     *
     * @param targetGain loudness-enhancer target gain (millibels)
     * @param engaged    whether effects are currently engaged
     * @param eqBands    EQ band levels (lowest → highest), or {@code null}
     * @param bassBoost  bass boost strength
     * @param virtualizerStrength virtualizer strength
     */
    public void applySettings(int targetGain, boolean engaged, short[] eqBands, short bassBoost, short virtualizerStrength) {
        if (!enabled)
            return;
        try {
            if (loudnessEnhancer != null) {
                loudnessEnhancer.setTargetGain(targetGain);
                // The enhancer only runs while engaged and with a positive gain. A gain of 0
                // disables it.
                loudnessEnhancer.setEnabled(engaged && targetGain > 0);
            }
            if (equalizer != null && eqBands != null) {
                var numBands = equalizer.getNumberOfBands();
                // Extra entries beyond the device's band count are ignored. Fewer entries leave
                // the higher bands unchanged.
                for (var i = 0; i < eqBands.length && i < numBands; i++) {
                    equalizer.setBandLevel((short) i, eqBands[i]);
                }
                equalizer.setEnabled(engaged);
            }
            if (this.bassBoost != null) {
                // A strength of 0 or an unsupported strength turns the effect off rather than
                // setting 0.
                if (this.bassBoost.getStrengthSupported() && bassBoost > 0) {
                    this.bassBoost.setStrength(bassBoost);
                    this.bassBoost.setEnabled(engaged);
                } else {
                    this.bassBoost.setEnabled(false);
                }
            }
            if (virtualizer != null) {
                if (virtualizer.getStrengthSupported() && virtualizerStrength > 0) {
                    virtualizer.setStrength(virtualizerStrength);
                    virtualizer.setEnabled(engaged);
                } else {
                    virtualizer.setEnabled(false);
                }
            }
        } catch (Exception e) {
            Log.w(tag, "applySettings failed", e);
        }
    }

    /**
     * Instantiates all audio-effect objects for this session (loudness
     * enhancer, equalizer, bass boost, virtualizer, and optional dynamics processing).
     *
     * <p>Each optional effect is created defensively — a missing or unsupported effect
     * logs a warning instead of throwing. The {@link #enabled} flag is
     * set to {@code true} once the {@link android.media.audiofx.LoudnessEnhancer} is
     * successfully created; if that fails, all effects are released and the method returns
     * {@code false}.
     *
     * @return {@code true} if effects were created successfully
     */
    public boolean create() {
        try {
            // The loudness enhancer is mandatory. If it fails, the outer catch releases
            // everything.
            loudnessEnhancer = new LoudnessEnhancer(sessionId);
            // Every effect starts disabled until applySettings engages it.
            loudnessEnhancer.setEnabled(false);

            try {
                equalizer = new Equalizer(0, sessionId);
                equalizer.setEnabled(false);
            } catch (Exception e) {
                Log.w(tag, "Equalizer not supported", e);
            }
            try {
                bassBoost = new BassBoost(0, sessionId);
                bassBoost.setEnabled(false);
            } catch (Exception e) {
                Log.w(tag, "BassBoost not supported", e);
            }
            try {
                virtualizer = new Virtualizer(0, sessionId);
                virtualizer.setEnabled(false);
            } catch (Exception e) {
                Log.w(tag, "Virtualizer not supported", e);
            }
            // DynamicsProcessing requires API 28. Its failure is handled inside initDynamics and
            // does not fail create.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                initDynamics();

            enabled = true;
            Log.i(tag, "EffectBundle created");
            return true;
        } catch (Exception e) {
            Log.e(tag, "Failed to create effects", e);
            release();
            return false;
        }
    }

    /**
     * Releases all audio effects and their native resources.
     *
     * <p>Each effect is released inside an exception-swallowing
     * {@code try/catch}. References are nulled afterwards.
     */
    public void release() {
        Log.i(tag, "Releasing EffectBundle");
        // Cleared first, so concurrent applySettings calls stop touching effects being released.
        enabled = false;

        // Each release has its own try block, so one failure does not leak the other effects.
        try {
            var r = loudnessEnhancer;
            if (r != null)
                r.release();
        } catch (Exception e) {
            Log.d(tag, "loudnessEnhancer release ex", e);
        }
        try {
            var r = equalizer;
            if (r != null)
                r.release();
        } catch (Exception e) {
            Log.d(tag, "equalizer release ex", e);
        }
        try {
            var r = bassBoost;
            if (r != null)
                r.release();
        } catch (Exception e) {
            Log.d(tag, "bassBoost release ex", e);
        }
        try {
            var r = virtualizer;
            if (r != null)
                r.release();
        } catch (Exception e) {
            Log.d(tag, "virtualizer release ex", e);
        }
        try {
            var r = dynamicsProcessing;
            if (r != null)
                releaseProcessing(r);
        } catch (Exception e) {
            Log.d(tag, "dynamicsProcessing release ex", e);
        }

        loudnessEnhancer = null;
        equalizer = null;
        bassBoost = null;
        virtualizer = null;
        dynamicsProcessing = null;
    }

    /**
     * Applies a gain value to the {@link DynamicsProcessing} pre-EQ contour and limiter.
     */
    public void setGain(float gainDb) {
        var dp = this.dynamicsProcessing;
        if (dp == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
            return;

        // Negative gain is treated as 0, which also leaves the pre-EQ and MBC stages inactive.
        gainDb = Math.max(0f, gainDb);
        this.limiterGain = gainDb;

        applyLimiter();
        // Only the stages that were actually built are refreshed, matching what initDynamics ended
        // with.
        if (dynamicsProcessing != null && preEqApplied)
            applyPreEqContour();
        if (dynamicsProcessing != null && mbcApplied)
            applyMbcBands();
        syncDpEnabled();
    }

    /**
     * Sets the DynamicsProcessing pre-EQ contour based on {@link #limiterGain}.
     *
     * <ul>
     *   <li>Band 0 (300 Hz): {@code +min(3.5, g x 0.35)} dB</li>
     *   <li>Band 1 (4 kHz): {@code 0 dB}</li>
     *   <li>Band 2 (20 kHz): {@code +min(2.5, g x 0.25)} dB</li>
     *   <li>PRE_EQ in_use flag: {@code enabled = g > 0.001}</li>
     * </ul>
     */
    public void applyPreEqContour() {
        if (dynamicsProcessing == null)
            return;
        try {
            var g = Math.max(0f, this.limiterGain);
            // The low boost is capped. For example, g=6 gives min(3.5, 2.1) = 2.1 dB, and g=20
            // gives 3.5 dB.
            var low = Math.min(3.5f, g * 0.35f);
            // For example, g=6 gives 1.5 dB, and g=10 or more gives the 2.5 dB cap.
            var high = Math.min(2.5f, g * 0.25f);

            // The pre-EQ is only enabled while there is gain to contour.
            var active = g > 0.001f;
            beforePreEq();
            var eq = newPreEq(active);
            beforeEqBand();
            setPreEqBand0(eq, newBand300Hz(low));
            beforeEqBand();
            setPreEqBand1(eq, newBand4kHz());
            beforeEqBand();
            setPreEqBand2(eq, newBand20kHz(high));
            // The bands must be set on the Eq object before it is pushed, because the push copies
            // the current bands to every channel.
            setPreEqAllChannels(dynamicsProcessing, eq);
        } catch (Throwable e) {
            Log.w(tag, "setPreEqContour failed", e);
        }
    }

    /**
     * Enables the {@link DynamicsProcessing} effect only while {@link #contourGain} or
     * {@link #limiterGain} is non-zero.
     */
    public void syncDpEnabled() {
        var dp = dynamicsProcessing;
        if (dp == null)
            return;
        // Either gain above the 0.001 threshold keeps the effect on. At zero gain it is disabled,
        // not left as a pass-through.
        var shouldEnable = Math.abs(contourGain) > 0.001f || limiterGain > 0.001f;
        try {
            DynamicsProcessingHelper.setEnabled(dp, shouldEnable);
        } catch (Throwable e) {
            Log.w(tag, "syncDpEnabled failed", e);
        }
    }

    /**
     * Attempts to build and attach a {@link DynamicsProcessing} instance to this session.
     *
     * <p>The {@link DynamicsProcessing.Config} is assembled with:
     * <ul>
     *   <li>2 channels (stereo).</li>
     *   <li>Pre-EQ bands: 3 when {@code preEq} is {@code true}, otherwise 0.</li>
     *   <li>Multiband bands: 3 when {@code mbc} is {@code true}, otherwise 0.</li>
     * </ul>
     *
     * <p>On failure the partially-created dynamics object is released and the method
     * returns {@code false}.
     *
     * @param preEq whether the pre-EQ stage should be active
     * @param mbc   whether the multiband-compressor stage should be active
     * @return {@code true} if the DynamicsProcessing instance was built and applied
     */
    public boolean buildDynamics(boolean preEq, boolean mbc) {
        try {
            beforeConfig();
            // A stage that is off gets 0 bands, so the config never declares bands it will not
            // use.
            var configBuilder = newConfigBuilder(preEq ? 3 : 0, mbc ? 3 : 0, preEq, mbc);
            var config = DynamicsProcessingHelper.buildConfig(configBuilder);
            afterConfig();
            dynamicsProcessing = newDynamicsProcessing(sessionId, config);
            // Set before applyLimiter, because the limiter threshold depends on whether MBC is
            // active.
            this.mbcApplied = mbc;
            applyLimiter();
            if (preEq)
                applyPreEqContour();
            if (mbc)
                applyMbcBands();
            DynamicsProcessingHelper.finishBuild(dynamicsProcessing);
            return true;
        } catch (Throwable e) {
            Log.w(tag, "DP build failed (preEq=" + preEq + ", mbc=" + mbc + ")", e);
            // A failed attempt releases its instance, so the next fallback starts from null.
            if (dynamicsProcessing != null) {
                try {
                    releaseProcessing(dynamicsProcessing);
                } catch (Throwable ignored) {}
                dynamicsProcessing = null;
            }
            // preEqApplied is left to initDynamics, which sets it after a successful build.
            this.mbcApplied = false;
            return false;
        }
    }

    /**
     * Applies the 3-band multiband compressor configuration.
     *
     * <p>MBC bands (all with threshold -28 dB, ratio 2.5):
     * <ul>
     *   <li>Band 0: up to 250 Hz.</li>
     *   <li>Band 1: up to 4 kHz.</li>
     *   <li>Band 2: up to 20 kHz.</li>
     * </ul>
     */
    public void applyMbcBands() {
        if (dynamicsProcessing == null)
            return;
        try {
            var g = Math.max(0f, limiterGain);
            var engaged = g > 0.001f;
            beforeMbc();
            var mbc = newMbc(engaged);
            // Band 0: up to 250 Hz.
            beforeMbcBand();
            // Every band uses the limiter gain as post-gain, so each band adds g dB after
            // compression.
            var band250Hz = newMbcBand250(g);
            DynamicsProcessingHelper.setMbcBand0(mbc, band250Hz);
            // Band 1: up to 4 kHz.
            beforeMbcBand();
            var band4kHz = newMbcBand4kHz(g);
            setMbcBand1(mbc, band4kHz);
            // Band 2: up to 20 kHz.
            beforeMbcBand();
            var band20kHz = newMbcBand20kHz(g);
            setMbcBand2(mbc, band20kHz);
            setMbcAllChannels(dynamicsProcessing, mbc);
        } catch (Throwable e) {
            Log.w(tag, "setMbcBands failed", e);
        }
    }

    /**
     * Initialises the {@link DynamicsProcessing} engine with a fallback chain:
     *
     * <ol>
     *   <li>Try full configuration — pre-EQ enabled <b>and</b> MBC enabled.</li>
     *   <li>If that fails, try pre-EQ enabled but MBC disabled.</li>
     *   <li>If that fails, try limiter-only (both pre-EQ and MBC disabled).</li>
     *   <li>If all attempts fail, set {@link #dynamicsProcessing} to
     *       {@code null} and log a warning.</li>
     * </ol>
     *
     * <p>Each successful path sets {@link #preEqApplied} and
     * {@link #mbcApplied} correspondingly.
     */
    public void initDynamics() {
        // Try full config: preEq + mbc
        if (buildDynamics(true, true)) {
            preEqApplied = true;
            mbcApplied = true;
            Log.i(tag, "DP: preEq + multiband + limiter");
        } else if (buildDynamics(true, false)) {
            // Fallback: preEq + limiter only
            preEqApplied = true;
            mbcApplied = false;
            Log.i(tag, "DP: preEq + limiter (no MBC)");
        } else if (buildDynamics(false, false)) {
            // Fallback: limiter only
            preEqApplied = false;
            mbcApplied = false;
            Log.i(tag, "DP: limiter only");
        } else {
            // Also cleared here, so callers' null checks skip every DynamicsProcessing path.
            dynamicsProcessing = null;
            preEqApplied = false;
            mbcApplied = false;
            Log.w(tag, "DynamicsProcessing not available");
        }
    }
}
