/*
 * Tests SettingsRepository's time-based rules: the daily free-usage allowance, the free pass and
 * AutoEQ pass expiries, and when an interstitial is due. Day rollover and elapsed time are
 * simulated by writing the repository's keys directly through a second handle on the same
 * preferences file, then reading back through the repository.
 */
package com.obdezo.volumebooster.data;

import static com.obdezo.volumebooster.data.SettingsRepository.FREE_DAILY_LIMIT_MS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The free-use, pass and interstitial rules the boost, unlock and AutoEQ screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SettingsRepository s = new SettingsRepository(context);
    /**
     * The repository's own file name, so writes through this handle change what s reads.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("volumebooster_settings", Context.MODE_PRIVATE);

    @Test
    public void freeDailyUsageAccumulatesToTheLimitAndResetsOnANewDay() {
        // A fresh store has the whole allowance left.
        assertEquals(FREE_DAILY_LIMIT_MS, s.getFreeRemainingMsToday());
        // Zero, negative and oversized deltas are dropped.
        s.addFreeUsageMs(0L);
        s.addFreeUsageMs(-5_000L);
        // A delta above the whole limit is dropped rather than capped, so used stays 0.
        s.addFreeUsageMs(FREE_DAILY_LIMIT_MS + 1L);
        assertEquals(0L, s.getFreeUsedMsToday());

        // The limit minus 1 ms leaves 1 ms remaining.
        s.addFreeUsageMs(FREE_DAILY_LIMIT_MS - 1L);
        assertFalse(s.isFreeDailyLimitReached());
        assertEquals(1L, s.getFreeRemainingMsToday());
        // 15 s more goes past the limit, and remaining stops at 0 instead of going negative.
        s.addFreeUsageMs(15_000L);
        assertTrue(s.isFreeDailyLimitReached());
        assertEquals(0L, s.getFreeRemainingMsToday());

        // Yesterday's usage does not count today, and new usage starts from zero.
        prefs.edit().putInt("free_usage_day", 20000101).commit();
        assertFalse(s.isFreeDailyLimitReached());
        prefs.edit().putInt("free_usage_day", 20000101).commit();
        s.addFreeUsageMs(1_000L);
        assertEquals(1_000L, s.getFreeUsedMsToday());
    }

    @Test
    public void passesRunTwentyFourHoursAndExpireAtTheirTimestamp() {
        long before = System.currentTimeMillis();
        s.activateFreePass();
        assertTrue(s.isFreePassActive());
        long expiry = s.getFreePassExpiryTimestamp();
        // Bounded by the clock before and after activation, so the free pass lasts exactly
        // AUTOEQ_PASS_DURATION_MS.
        assertTrue(expiry >= before + SettingsRepository.AUTOEQ_PASS_DURATION_MS);
        assertTrue(expiry <= System.currentTimeMillis() + SettingsRepository.AUTOEQ_PASS_DURATION_MS);
        s.setFreePassExpiryTimestamp(System.currentTimeMillis() - 1L);
        assertFalse(s.isFreePassActive());

        // The AutoEQ pass is separate, and renewing restarts its window instead of adding to it.
        s.activateAutoEqPass();
        // Activating twice still leaves at most one duration remaining, so renewal resets the
        // expiry. The 60 s margin allows for time passing during the test.
        s.activateAutoEqPass();
        assertTrue(s.isAutoEqPassActive());
        assertFalse(s.isFreePassActive());
        long remaining = s.getAutoEqPassRemainingMs();
        assertTrue(remaining > SettingsRepository.AUTOEQ_PASS_DURATION_MS - 60_000L);
        assertTrue(remaining <= SettingsRepository.AUTOEQ_PASS_DURATION_MS);
        prefs.edit().putLong("autoeq_pass_expiry", System.currentTimeMillis() - 1L).commit();
        // An expiry in the past gives 0 remaining, not a negative value.
        assertEquals(0L, s.getAutoEqPassRemainingMs());
    }

    @Test
    public void interstitialIsDueAfterTheGapAndNotOnceTheDailyCapIsReached() {
        assertTrue(s.isInterstitialDue());
        s.recordInterstitialShown();
        assertFalse(s.isInterstitialDue());
        long gapAgo = System.currentTimeMillis() - SettingsRepository.INTERSTITIAL_MIN_INTERVAL_MS - 1L;
        prefs.edit().putLong("last_interstitial", gapAgo).commit();
        assertTrue(s.isInterstitialDue());

        Calendar c = Calendar.getInstance();
        // The repository's day key is year × 1000 + day of year, so day 45 of a year gives year ×
        // 1000 + 45.
        int today = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
        // With today's count at the cap, the ad is not due even though the interval has passed.
        prefs.edit().putInt("interstitial_count", SettingsRepository.INTERSTITIAL_DAILY_CAP)
                .putInt("interstitial_day", today).commit();
        assertFalse(s.isInterstitialDue());
        // The cap counts today only.
        prefs.edit().putInt("interstitial_day", today - 1).commit();
        assertTrue(s.isInterstitialDue());
        // On the new day this starts a fresh count of 1, below the cap, so once the gap is
        // back-dated the ad is due again.
        s.recordInterstitialShown();
        prefs.edit().putLong("last_interstitial", gapAgo).commit();
        assertTrue(s.isInterstitialDue());
    }
}
