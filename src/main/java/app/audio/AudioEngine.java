package app.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Equalizer;
import android.os.Build;
import android.util.Log;

import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.data.SettingsRepository;
import com.obdezo.volumebooster.service.BoostService;

import java.util.HashMap;
import java.util.Map;

/**
 * Drives one {@link EffectBundle} per output session: the boost (capped for speaker or headphones
 * and held at 0 dB while {@link AdGate} says the free hour is used up), the EQ bands or the active
 * AutoEQ profile, bass, virtualizer and balance. Every change is saved in SettingsRepository and
 * restored here. As a receiver it follows the players' effect sessions in per-session mode.
 */
public final class AudioEngine extends BroadcastReceiver {
    private static final String TAG = "AudioEngine";
    /** Preset id saved once a band is moved by hand. */
    public static final String CUSTOM_PRESET = "custom";
    /**
     * The duration of every applyLevel ramp.
     */
    public static final long RAMP_MS = 600L;

    public final VolumeBoosterApp app;
    public final SettingsRepository settings;
    /**
     * Keyed by audio session id; session 0 is the output mix.
     */
    public final Map<Integer, EffectBundle> bundles = new HashMap<>();

    /** Set by AdGate; until then the boost is held at 0 dB. */
    public AdGate gate;

    /** Requested boost (saved); {@link #appliedDb} is what the cap and the free-hour rule leave of it. */
    public float boostDb;
    public float appliedDb;
    /** True while the free-hour rule holds the boost at 0 dB. */
    public boolean held;
    /** Chooses the headphone cap over the speaker cap (BoostService reports the route). */
    public boolean headphones;
    /** Effects follow the players' sessions instead of the output mix (session 0). */
    public boolean perSession;
    public boolean serviceRunning;

    /**
     * 5 until the first equalizer reports its count; eqBands must keep this length.
     */
    public int bandCount = 5;
    /** Equalizer band level range in mB: [min, max]. */
    public short[] levelRange = { -1500, 1500 };
    public short[] eqBands;
    public int bassStrength;
    public int virtualizerStrength;
    /** -1 (left only) .. 1 (right only). */
    public float balance;
    public float autoEqPreampDb;

    public AudioEngine(VolumeBoosterApp app) {
        this.app = app;
        this.settings = app.settings;
        boostDb = settings.getSavedGainDb();
        bassStrength = settings.getBassBoost();
        virtualizerStrength = settings.getVirtualizer();
        balance = settings.getChannelBalance();
        autoEqPreampDb = settings.getAutoEqPreampDb();
        // Loaded with the default band count; readBands reloads the bands once a real equalizer
        // reports its count.
        eqBands = loadBands();
        IntentFilter filter = new IntentFilter(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION);
        filter.addAction(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION);
        // Players in other apps send these broadcasts, so the receiver is exported.
        if (Build.VERSION.SDK_INT >= 33) app.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
        else app.registerReceiver(this, filter);
        // gate is still null here, so restart applies 0 dB; AdGate's constructor applies the real
        // boost later.
        restart();
    }

    /** Saves the engine mode (SettingsRepository.MODE_*) and rebuilds the effects for it. */
    public void setMode(String mode) {
        settings.setAudioEngineMode(mode);
        restart();
    }

    /** Releases every session and attaches the effects again as the saved engine mode says. */
    public void restart() {
        // Released before the clear, so no effect stays attached to a session the map has dropped.
        for (EffectBundle bundle : bundles.values()) bundle.release();
        bundles.clear();
        String mode = settings.getAudioEngineMode();
        // AUTO and FORCE_GLOBAL attach to the output mix (session 0); AUTO falls back to the
        // players' sessions when the mix refuses effects.
        perSession = SettingsRepository.MODE_FORCE_PER_SESSION.equals(mode)
                || (!openSession(0) && SettingsRepository.MODE_AUTO.equals(mode));
        applyGain();
    }

    /** Attaches effects to a session; false when the session refuses them. */
    public boolean openSession(int sessionId) {
        // An open session counts as success and is not rebuilt, so a repeated open broadcast
        // changes nothing.
        if (bundles.containsKey(sessionId)) return true;
        EffectBundle bundle = new EffectBundle(sessionId);
        if (!bundle.create()) return false;
        // Only the first bundle reads the device's band count and range; later sessions keep them.
        if (bundles.isEmpty() && bundle.equalizer != null) readBands(bundle.equalizer);
        bundles.put(sessionId, bundle);
        push(bundle);
        return true;
    }

    public void closeSession(int sessionId) {
        EffectBundle bundle = bundles.remove(sessionId);
        if (bundle != null) bundle.release();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing session id reads as 0 and is ignored, like a negative one.
        int sessionId = intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, 0);
        // Only per-session mode follows the players; otherwise session 0 already covers them.
        if (!perSession || sessionId <= 0) return;
        if (AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION.equals(intent.getAction())) openSession(sessionId);
        else closeSession(sessionId);
    }

    /** Boost in dB from the slider (MainActivity.applyBoost) or the ramp; saved, then applied. */
    public void setBoostDb(float db) {
        // Negative requests become 0. The cap only applies in applyGain, so the saved value can
        // exceed it: 12 dB under an 8 dB speaker cap is saved as 12 and applied as 8.
        boostDb = Math.max(0f, db);
        settings.setSavedGainDb(boostDb);
        applyGain();
    }

    public float getCapDb() {
        return headphones ? settings.getHeadphoneGainCapDb() : settings.getSpeakerGainCapDb();
    }

    /** Route change from BoostService: the other cap applies from now on. */
    public void setHeadphoneRoute(boolean connected) {
        headphones = connected;
        applyGain();
    }

    /** The requested boost in mB. */
    public long getCurrentLevel() {
        // For example, 7.5 dB gives 750 mB.
        return Math.round(boostDb * 100f);
    }

    /** Moves the boost smoothly to a level in mB, e.g. back up once a pass lifts the 0 dB hold. */
    public void applyLevel(long levelMb) {
        // 750 mB becomes a 7.5 dB target, reached over RAMP_MS.
        app.volumeRamp.rampTo(levelMb / 100f, RAMP_MS);
    }

    /** Recomputes the applied boost from the request, the cap and the AdGate rule, then applies it. */
    public void applyGain() {
        // held is computed again on every call, so a new pass or the daily limit takes effect on
        // the next applyGain.
        held = gate == null || gate.isLocked();
        // Example: a boost of 10 with a cap of 6 applies 6; while held, 0 applies whatever was
        // asked.
        appliedDb = held ? 0f : Math.max(0f, Math.min(boostDb, getCapDb()));
        applyEq();
        syncService();
    }

    /** Re-applies EQ, bass, virtualizer, balance and boost to every open session. */
    public void applyEq() {
        for (EffectBundle bundle : bundles.values()) push(bundle);
    }

    public void applyPreset(Preset preset) {
        for (int i = 0; i < bandCount; i++) {
            // Missing preset bands become 0 mB, and preset bands past bandCount are ignored.
            eqBands[i] = (short) (i < preset.bandsMb.length ? preset.bandsMb[i] : 0);
            settings.saveEqBand(i, eqBands[i]);
        }
        bassStrength = preset.bassStrength;
        virtualizerStrength = preset.virtualizerStrength;
        settings.saveBassBoost(bassStrength);
        settings.saveVirtualizer(virtualizerStrength);
        settings.setCurrentPresetId(preset.id);
        applyEq();
    }

    public void setBandLevel(short band, short levelMb) {
        // Out-of-range bands are ignored. The level is stored as given; effectiveBands clamps it
        // when pushed.
        if (band < 0 || band >= bandCount) return;
        eqBands[band] = levelMb;
        settings.saveEqBand(band, levelMb);
        settings.setCurrentPresetId(CUSTOM_PRESET);
        applyEq();
    }

    public void setBalance(float value) {
        // Clamped to [-1, 1]; for example, 1.4 is stored as 1.
        balance = Math.max(-1f, Math.min(1f, value));
        settings.setChannelBalance(balance);
        applyEq();
    }

    /** The user's bands, or the active AutoEQ profile's shifted by its preamp, kept in range. */
    public short[] effectiveBands() {
        String id = settings.getAutoEqProfileId();
        AutoEqProfile profile = id == null ? null : app.autoEqRepository.findById(id);
        short[] bands = profile != null ? profile.bands : eqBands;
        // The preamp applies only to a profile: a 300 mB profile band with a -6 dB preamp gives
        // -300 mB, and 1400 with +6 dB is clamped to 1500.
        int preampMb = profile != null ? Math.round(autoEqPreampDb * 100f) : 0;
        // out takes the source's length, which for a profile need not equal bandCount.
        short[] out = new short[bands.length];
        for (int i = 0; i < bands.length; i++)
            out[i] = (short) Math.max(levelRange[0], Math.min(levelRange[1], bands[i] + preampMb));
        return out;
    }

    private void push(EffectBundle bundle) {
        // With DynamicsProcessing the boost goes through its limiter and MBC stages; the
        // LoudnessEnhancer carries it (in mB) only where DP is missing, so it is never doubled.
        boolean dp = bundle.dynamicsProcessing != null;
        bundle.applySettings(dp ? 0 : Math.round(appliedDb * 100f), true, effectiveBands(),
                (short) bassStrength, (short) virtualizerStrength);
        // The balance cut is DP's input contour: while non-zero it keeps DP on without a boost.
        bundle.contourGain = 20f * (float) Math.log10(Math.max(1f - Math.abs(balance), 0.001f));
        // Example: a balance of 0.5 gives about -6 dB of contour. At ±1, the 0.001 floor gives -60
        // dB rather than minus infinity.
        bundle.setGain(appliedDb);
        // Without DynamicsProcessing, balance is not applied at all.
        if (dp) applyBalance(bundle.dynamicsProcessing, bundle.contourGain);
    }

    /** Cuts the input gain of the channel opposite the balance (-60 dB at the ends). */
    private void applyBalance(DynamicsProcessing dp, float cutDb) {
        // A RuntimeException stops the loop, so channel 0 may already be set while channel 1 is
        // not.
        try {
            for (int ch = 0; ch < 2; ch++) {
                // Channel 0 is left: a balance to the right (> 0) cuts it.
                boolean cut = ch == 0 ? balance > 0f : balance < 0f;
                DynamicsProcessing.Channel channel = DynamicsProcessingFactory.getChannel(dp, ch);
                // The uncut channel is set back to 0 dB, which undoes an earlier cut on it.
                DynamicsProcessingFactory.setInputGain(channel, cut ? cutDb : 0f);
                DynamicsProcessingFactory.setChannelTo(dp, ch, channel);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Balance failed", e);
        }
    }

    private void readBands(Equalizer equalizer) {
        try {
            // If the count or range query throws, bandCount and eqBands stay as they were.
            short count = equalizer.getNumberOfBands();
            levelRange = equalizer.getBandLevelRange();
            bandCount = count; // only with the range, so eqBands keeps the length of bandCount
            eqBands = loadBands();
        } catch (RuntimeException e) {
            Log.w(TAG, "Equalizer query failed", e);
        }
    }

    private short[] loadBands() {
        short[] bands = new short[bandCount];
        for (int i = 0; i < bandCount; i++) bands[i] = (short) settings.getEqBand(i);
        return bands;
    }

    /** BoostService runs in the foreground exactly while a boost is applied. */
    private void syncService() {
        // Compared against the last successful start or stop, so repeated calls in the same state
        // send nothing.
        boolean boosting = appliedDb > 0f;
        if (boosting == serviceRunning) return;
        Intent intent = new Intent(app, BoostService.class);
        try {
            if (!boosting) app.stopService(intent);
            else if (Build.VERSION.SDK_INT >= 26) app.startForegroundService(intent);
            else app.startService(intent);
            // Set only after the call succeeds, so a refused start is tried again on the next
            // applyGain.
            serviceRunning = boosting;
        } catch (RuntimeException e) {
            // Android 12+ refuses a foreground start from the background; the next change retries.
            Log.w(TAG, "BoostService start/stop failed", e);
        }
    }
}
