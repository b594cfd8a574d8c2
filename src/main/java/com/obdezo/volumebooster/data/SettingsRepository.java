/*
 * Persists the app's settings and usage counters in one private SharedPreferences file, with one
 * key per value and a typed getter and setter for each setting. Most setters write a single key
 * and call apply(), which updates the in-memory value at once and writes to disk in the
 * background. Some methods do more than plain storage. The free and AutoEQ passes are stored as
 * expiry timestamps and compared with the current clock. Daily free usage and interstitial counts
 * are tied to a stored day number, so they start over on a new calendar day. Panel opacity is
 * clamped to a fixed range, and getters return fixed defaults for keys never written.
 */
package com.obdezo.volumebooster.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

import np.NPFog;

/**
 * Every instance opens the same named preferences file, so separate instances see and change the
 * same stored values.
 */
public class SettingsRepository {

    /**
     * These key strings are what is stored on disk; renaming one strands values saved under the
     * old key, and its getter falls back to the default.
     */
    private static final String PREFS_NAME              = "volumebooster_settings";
    private static final String TAG                     = "SettingsRepository";
    private static final String KEY_BASS_BOOST          = "bass_boost";
    private static final String KEY_CHANNEL_BALANCE     = "channel_balance";
    private static final String KEY_FREEPASS_EXPIRY     = "freepass_expiry";
    private static final String KEY_FREE_USAGE_MS       = "free_usage_ms";
    private static final String KEY_FREE_USAGE_DAY      = "free_usage_day";
    private static final String KEY_FREEPASS_RENEW_COUNT = "freepass_renew_count";
    private static final String KEY_FIRST_RUN           = "first_run_completed";
    private static final String KEY_PENDING_PURCHASE    = "pending_purchase_seen";
    private static final String KEY_FLOATING_X          = "floating_widget_x";
    private static final String KEY_FLOATING_Y          = "floating_widget_y";
    private static final String KEY_FLOATING_OPACITY    = "floating_opacity";
    private static final String KEY_FLOATING_MINIMIZED  = "floating_widget_minimized";
    private static final String KEY_FLOATING_MINI_X     = "floating_widget_mini_x";
    private static final String KEY_FLOATING_MINI_Y     = "floating_widget_mini_y";
    private static final String KEY_ENGINE_ENABLED      = "engine_enabled";
    private static final String KEY_GAIN_DB             = "gain_db";
    private static final String KEY_UNSAFE_MIN          = "unsafe_min";
    private static final String KEY_TOTAL_MIN           = "total_min";
    private static final String KEY_LAST_REVIEW_REQUEST = "last_review_request";
    private static final String KEY_REVIEW_SESSIONS     = "review_sessions";
    private static final String KEY_INTERSTITIAL_COUNT  = "interstitial_count";
    private static final String KEY_INTERSTITIAL_DAY    = "interstitial_day";
    private static final String KEY_LAST_INTERSTITIAL   = "last_interstitial";
    private static final String KEY_NOTIF_PERM_ASKED    = "notif_perm_asked";
    private static final String KEY_SPEAKER_GAIN_CAP_DB = "speaker_gain_cap_db";
    private static final String KEY_HEADPHONE_GAIN_CAP_DB = "headphone_gain_cap_db";
    private static final String KEY_ENGINE_MODE         = "engine_mode";
    private static final String KEY_FLOATING_VISIBLE    = "floating_widget_visible";
    private static final String KEY_PRESET_ID           = "preset_id";
    private static final String KEY_EQ_BAND_PREFIX      = "eq_band_";
    private static final String KEY_VIRTUALIZER         = "virtualizer";
    private static final String KEY_AUTOEQ_PREAMP_DB     = "autoeq_preamp_db";
    private static final String KEY_AUTOEQ_PASS_EXPIRY   = "autoeq_pass_expiry";
    private static final String KEY_AUTOEQ_PROFILE_ID    = "autoeq_profile_id";

    // ── Free Pass constants ─────────────────────────────────────────────────────
    public static final long FREE_DAILY_LIMIT_MS            = 60L * 60L * 1000L; // 1h free per calendar day

    /**
     * Its value is computed by NPFog.d when the class initializes, like the two renewal constants
     * below; isInterstitialDue compares today's count against it.
     */
    public static final int INTERSTITIAL_DAILY_CAP          = NPFog.d(17791295);
    /** Minimum gap between interstitials. */
    public static final long INTERSTITIAL_MIN_INTERVAL_MS  = 3L * 60L * 1000L;

    /** Max free-pass renewals. */
    public static final int FREE_PASS_RENEW_LIMIT  = NPFog.d(17791289);
    /** Renewal count threshold for the Pro upsell. */
    public static final int FREE_PASS_UPSELL_AFTER = NPFog.d(17791295);


    /**
     * The opacity getter and setter both clamp to these bounds, so a value outside [0.30, 1.00] is
     * never returned.
     */
    public static final float FLOATING_OPACITY_MIN = 0.30f;
    public static final float FLOATING_OPACITY_MAX = 1.00f;



    /**
     * These are the values stored under the engine mode key; setAudioEngineMode stores any string
     * without checking it against them.
     */
    public static final String MODE_AUTO          = "auto";
    public static final String MODE_FORCE_GLOBAL  = "global";
    public static final String MODE_FORCE_PER_SESSION = "per_session";

    private final SharedPreferences prefs;

    /**
     * MODE_PRIVATE limits the file to this app.
     */
    public SettingsRepository(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // EQ
    public float getSavedGainDb()                    { return prefs.getFloat(KEY_GAIN_DB, 6f); }
    public void setSavedGainDb(float v)              { prefs.edit().putFloat(KEY_GAIN_DB, v).apply(); }
    public int getBassBoost()                        { return prefs.getInt(KEY_BASS_BOOST, 0); }
    public void saveBassBoost(int v)                 { prefs.edit().putInt(KEY_BASS_BOOST, v).apply(); }
    public int getVirtualizer()                      { return prefs.getInt(KEY_VIRTUALIZER, 0); }
    public void saveVirtualizer(int v)               { prefs.edit().putInt(KEY_VIRTUALIZER, v).apply(); }
    public float getChannelBalance()                 { return prefs.getFloat(KEY_CHANNEL_BALANCE, 0f); }
    public void setChannelBalance(float v)           { prefs.edit().putFloat(KEY_CHANNEL_BALANCE, v).apply(); }

    // Gain caps, kept separately for speaker and headphone output.
    public float getSpeakerGainCapDb()               { return prefs.getFloat(KEY_SPEAKER_GAIN_CAP_DB, 15f); }
    public void setSpeakerGainCapDb(float v)         { prefs.edit().putFloat(KEY_SPEAKER_GAIN_CAP_DB, v).apply(); }
    public float getHeadphoneGainCapDb()             { return prefs.getFloat(KEY_HEADPHONE_GAIN_CAP_DB, 10f); }
    public void setHeadphoneGainCapDb(float v)       { prefs.edit().putFloat(KEY_HEADPHONE_GAIN_CAP_DB, v).apply(); }

    // Audio engine
    public boolean isEngineEnabled()                 { return prefs.getBoolean(KEY_ENGINE_ENABLED, false); }
    public void setEngineEnabled(boolean v)          { prefs.edit().putBoolean(KEY_ENGINE_ENABLED, v).apply(); }
    /**
     * Returns MODE_AUTO until a mode has been saved.
     */
    public String getAudioEngineMode()               { return prefs.getString(KEY_ENGINE_MODE, MODE_AUTO); }
    public void setAudioEngineMode(String v)         { prefs.edit().putString(KEY_ENGINE_MODE, v).apply(); }

    // Floating widget
    public int getFloatingWidgetX()                  { return prefs.getInt(KEY_FLOATING_X, -1); }
    /**
     * Both coordinates read -1 until a position has been saved.
     */
    public int getFloatingWidgetY()                  { return prefs.getInt(KEY_FLOATING_Y, -1); }
    /**
     * X and Y go into one editor commit, so they change together.
     */
    public void setFloatingWidgetPos(int x, int y)   { prefs.edit().putInt(KEY_FLOATING_X, x).putInt(KEY_FLOATING_Y, y).apply(); }
    /**
     * Clamping on read as well as on write means an out-of-range stored value is corrected: 0.1
     * comes back as 0.30 and 1.5 as 1.00, while an unset value reads 1.0.
     */
    public float getFloatingPanelOpacity()            { return Math.max(FLOATING_OPACITY_MIN, Math.min(FLOATING_OPACITY_MAX, prefs.getFloat(KEY_FLOATING_OPACITY, 1.0f))); }
    /**
     * Clamped before writing, so the stored value is already within range.
     */
    public void setFloatingPanelOpacity(float v)      { prefs.edit().putFloat(KEY_FLOATING_OPACITY, Math.max(FLOATING_OPACITY_MIN, Math.min(FLOATING_OPACITY_MAX, v))).apply(); }
    public boolean isFloatingWidgetVisible()          { return prefs.getBoolean(KEY_FLOATING_VISIBLE, false); }
    public void setFloatingWidgetVisible(boolean v)   { prefs.edit().putBoolean(KEY_FLOATING_VISIBLE, v).apply(); }
    public boolean isFloatingWidgetMinimized()               { return prefs.getBoolean(KEY_FLOATING_MINIMIZED, false); }
    public void setFloatingWidgetMinimized(boolean v)        { prefs.edit().putBoolean(KEY_FLOATING_MINIMIZED, v).apply(); }
    /**
     * The minimized position has its own keys, apart from the full-size position, and also reads
     * -1 until saved.
     */
    public int getFloatingWidgetMiniX()                      { return prefs.getInt(KEY_FLOATING_MINI_X, -1); }
    public int getFloatingWidgetMiniY()                      { return prefs.getInt(KEY_FLOATING_MINI_Y, -1); }
    public void setFloatingWidgetMiniPos(int x, int y)       { prefs.edit().putInt(KEY_FLOATING_MINI_X, x).putInt(KEY_FLOATING_MINI_Y, y).apply(); }

    // AutoEQ

    public float getAutoEqPreampDb()                  { return prefs.getFloat(KEY_AUTOEQ_PREAMP_DB, 0f); }
    public void setAutoEqPreampDb(float v)            { prefs.edit().putFloat(KEY_AUTOEQ_PREAMP_DB, v).apply(); }
    /** AutoEQ Pass expiry timestamp (epoch ms). 0 = never activated. Independent of free pass. */
    public long getAutoEqPassExpiry()                 { return prefs.getLong(KEY_AUTOEQ_PASS_EXPIRY, 0L); }
    /**
     * Active only while the expiry lies strictly in the future, so the default 0 always reads as
     * inactive.
     */
    public boolean isAutoEqPassActive()               { return getAutoEqPassExpiry() > System.currentTimeMillis(); }
    /**
     * Clamped at 0, so an expired or never-activated pass reports no time instead of a negative
     * amount.
     */
    public long getAutoEqPassRemainingMs()            { return Math.max(0, getAutoEqPassExpiry() - System.currentTimeMillis()); }
    /**
     * Replaces any earlier expiry instead of adding to it: with 5 hours left, activating again
     * leaves 24 hours, not 29.
     */
    public void activateAutoEqPass()                  { prefs.edit().putLong(KEY_AUTOEQ_PASS_EXPIRY, System.currentTimeMillis() + AUTOEQ_PASS_DURATION_MS).apply(); }
    public String getAutoEqProfileId()                      { return prefs.getString(KEY_AUTOEQ_PROFILE_ID, null); }
    /**
     * A null id removes the key, so the getter returns its null default instead of a stored value.
     */
    public void setAutoEqProfileId(String v)                { if (v == null) prefs.edit().remove(KEY_AUTOEQ_PROFILE_ID).apply(); else prefs.edit().putString(KEY_AUTOEQ_PROFILE_ID, v).apply(); }


    public boolean isFirstRunCompleted()             { return prefs.getBoolean(KEY_FIRST_RUN, false); }
    public void setFirstRunCompleted(boolean v)      { prefs.edit().putBoolean(KEY_FIRST_RUN, v).apply(); }

    // ── AutoEQ / freepass ─────────────────────────────────────────────────
    /** 24h pass duration. */
    public static final long AUTOEQ_PASS_DURATION_MS        = 24L * 60 * 60 * 1000L;

    /**
     * The free pass uses its own key, separate from the AutoEQ pass expiry.
     */
    public long getFreePassExpiryTimestamp()          { return prefs.getLong(KEY_FREEPASS_EXPIRY, 0L); }
    public void setFreePassExpiryTimestamp(long v)    { prefs.edit().putLong(KEY_FREEPASS_EXPIRY, v).apply(); }
    /**
     * Uses the same strict future test as the AutoEQ pass, where 0 means never activated.
     */
    public boolean isFreePassActive() {
        return getFreePassExpiryTimestamp() > System.currentTimeMillis();
    }
    /**
     * Overwrites the expiry, as activateAutoEqPass does, instead of extending it.
     */
    public void activateFreePass(long ms)             { setFreePassExpiryTimestamp(System.currentTimeMillis() + ms); }
    /**
     * Reuses AUTOEQ_PASS_DURATION_MS, so this pass also lasts 24 hours by default.
     */
    public void activateFreePass()                    { activateFreePass(AUTOEQ_PASS_DURATION_MS); }
    public int getFreePassRenewCount()                { return prefs.getInt(KEY_FREEPASS_RENEW_COUNT, 0); }
    public void incrementFreePassRenewCount()         {
        // Each call adds exactly one, and isFreePassRenewExhausted compares the result with
        // FREE_PASS_RENEW_LIMIT; no method in this class lowers the count.
        prefs.edit().putInt(KEY_FREEPASS_RENEW_COUNT, getFreePassRenewCount() + 1).apply();
    }
    /** True once the renew budget is used up. */
    public boolean isFreePassRenewExhausted()         { return getFreePassRenewCount() >= FREE_PASS_RENEW_LIMIT; }

    // ── Free daily limit (per calendar day) ───────────────────────────────
    public long getFreeUsedMsToday() {
        // today() gives a yyyyMMdd day number, which is compared with the stored day to detect a
        // new calendar day.
        int today = today();
        // On a new day, or on the first call when the stored day is still the default 0, this
        // resets the counter and records the day, so this getter also writes.
        if (prefs.getInt(KEY_FREE_USAGE_DAY, 0) != today) {
            prefs.edit().putInt(KEY_FREE_USAGE_DAY, today).putLong(KEY_FREE_USAGE_MS, 0L).apply();
            return 0L;
        }
        return prefs.getLong(KEY_FREE_USAGE_MS, 0L);
    }
    /** Adds to today's accumulator; deltas outside (0, limit] are ignored. The cap is checked by isFreeDailyLimitReached(). */
    public void addFreeUsageMs(long deltaMs) {
        // Rejects zero, negative and over-one-hour deltas outright instead of clamping them: a
        // 2-hour delta adds nothing, while a 59-minute delta is added in full.
        if (deltaMs <= 0L || deltaMs > FREE_DAILY_LIMIT_MS) return;
        // Reading through getFreeUsedMsToday drops usage from an earlier day before adding. The
        // sum may pass the limit: 50 min plus 15 min stores 65 min.
        long updated = getFreeUsedMsToday() + deltaMs;
        prefs.edit().putInt(KEY_FREE_USAGE_DAY, today()).putLong(KEY_FREE_USAGE_MS, updated).apply();
    }
    /** Switch for a shorter free limit; off. */
    private static final boolean DEBUG_SHORT_FREE_LIMIT =



            false;

    /**
     * Reached once usage equals or passes one hour, and false again after the day reset in
     * getFreeUsedMsToday.
     */
    public boolean isFreeDailyLimitReached() {
        return getFreeUsedMsToday() >= FREE_DAILY_LIMIT_MS;
    }
    /**
     * Clamped at 0 when usage overshoots, so 65 minutes used gives 0 instead of -5 minutes.
     */
    public long getFreeRemainingMsToday()             { return Math.max(0, FREE_DAILY_LIMIT_MS - getFreeUsedMsToday()); }

    // ── Listen metrics ─────────────────────────────────────────────────────
    public int getUnsafeListenMinutes()               { return prefs.getInt(KEY_UNSAFE_MIN, 0); }
    public void setUnsafeListenMinutes(int v)          { prefs.edit().putInt(KEY_UNSAFE_MIN, v).apply(); }
    /**
     * Unsafe and total minutes are running totals with no daily reset in this class, and a
     * negative argument lowers them.
     */
    public void addUnsafeListenMinutes(int mins)       { setUnsafeListenMinutes(getUnsafeListenMinutes() + mins); }
    public int getTotalListenMinutes()                { return prefs.getInt(KEY_TOTAL_MIN, 0); }
    public void setTotalListenMinutes(int v)           { prefs.edit().putInt(KEY_TOTAL_MIN, v).apply(); }
    public void addTotalListenMinutes(int mins)        { setTotalListenMinutes(getTotalListenMinutes() + mins); }

    // ── Interstitials ──────────────────────────────────────────────────────
    private static int todayIndex() {
        Calendar c = Calendar.getInstance();
        // Encodes the day as year*1000 plus day of year, so day 45 gives year*1000 + 45. This
        // differs from the yyyyMMdd form of today(), so the two stored day keys hold different
        // encodings.
        return c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
    }
    private int getInterstitialCountToday() {
        // A stored day other than today reads as 0, and the default -1 never matches. The old
        // count stays on disk until recordInterstitialShown overwrites it.
        if (prefs.getInt(KEY_INTERSTITIAL_DAY, -1) != todayIndex()) return 0;
        return prefs.getInt(KEY_INTERSTITIAL_COUNT, 0);
    }
    public boolean isInterstitialDue() {
        if (getInterstitialCountToday() >= INTERSTITIAL_DAILY_CAP) return false;
        // With nothing recorded, the last time is 0, so the gap equals the current epoch time and
        // always passes the 3-minute minimum.
        long gap = System.currentTimeMillis() - prefs.getLong(KEY_LAST_INTERSTITIAL, 0L);
        return gap >= INTERSTITIAL_MIN_INTERVAL_MS;
    }
    public void recordInterstitialShown() {
        // Count, day and time are written in one commit. On a new day the count read here is 0, so
        // it restarts at 1.
        prefs.edit()
            .putInt(KEY_INTERSTITIAL_COUNT, getInterstitialCountToday() + 1)
            .putInt(KEY_INTERSTITIAL_DAY, todayIndex())
            .putLong(KEY_LAST_INTERSTITIAL, System.currentTimeMillis())
            .apply();
    }

    // ── Review requests ────────────────────────────────────────────────────
    public long getLastReviewRequestTime()            { return prefs.getLong(KEY_LAST_REVIEW_REQUEST, 0L); }
    public void setLastReviewRequestTime(long v)       { prefs.edit().putLong(KEY_LAST_REVIEW_REQUEST, v).apply(); }
    public int getSessionsSinceLastReview()           { return prefs.getInt(KEY_REVIEW_SESSIONS, 0); }
    public void setSessionsSinceLastReview(int v)      { prefs.edit().putInt(KEY_REVIEW_SESSIONS, v).apply(); }
    /**
     * Calling setSessionsSinceLastReview(0) is the only way in this class to restart this count.
     */
    public void incrementSessionsSinceLastReview()    { setSessionsSinceLastReview(getSessionsSinceLastReview() + 1); }

    // ── Notifications ──────────────────────────────────────────────────────
    public boolean wasNotificationPermissionAsked()    { return prefs.getBoolean(KEY_NOTIF_PERM_ASKED, false); }
    public void setNotificationPermissionAsked(boolean v) { prefs.edit().putBoolean(KEY_NOTIF_PERM_ASKED, v).apply(); }

    // ── Pending purchase ───────────────────────────────────────────────────
    public boolean wasPendingPurchaseSeen()           { return prefs.getBoolean(KEY_PENDING_PURCHASE, false); }
    public void setPendingPurchaseSeen(boolean v)     { prefs.edit().putBoolean(KEY_PENDING_PURCHASE, v).apply(); }

    /** Calendar day encoded as yyyyMMdd. */
    private static int today() {
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1. For example, month index 2 and day 7 add
        // 307 to year*10000. Both day helpers use Calendar.getInstance(), so day boundaries follow
        // the device's default time zone.
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    // ── Preset state ───────────────────────────────────────────────────────
    public String getCurrentPresetId()                { return prefs.getString(KEY_PRESET_ID, "flat"); }
    /**
     * Reads "flat" until a preset id has been saved.
     */
    public void setCurrentPresetId(String v)          { prefs.edit().putString(KEY_PRESET_ID, v).apply(); }

    // ── Per-band EQ ────────────────────────────────────────────────────────
    public void saveEqBand(int idx, int gainMb)       { prefs.edit().putInt(KEY_EQ_BAND_PREFIX + idx, gainMb).apply(); }
    /**
     * Each band has its own key, formed by appending the index to the prefix, so index 3 uses
     * "eq_band_3". Unsaved bands read 0, and no band count is stored.
     */
    public int getEqBand(int idx)                     { return prefs.getInt(KEY_EQ_BAND_PREFIX + idx, 0); }

}
