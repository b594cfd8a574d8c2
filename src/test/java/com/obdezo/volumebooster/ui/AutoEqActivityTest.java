/*
 * Robolectric tests of the AutoEQ profile screen, driven through its binding's views and checked
 * against the profile list from the application's AutoEqRepository. With no filter, a row's
 * position equals its profile's index in that list. The tests cover search on brand, model and
 * category regardless of case, together with the empty-result message. They cover the locked path
 * through a dialog and UnlockActivity, where only RESULT_OK applies the profile, and direct
 * selection while an AutoEQ pass is active. Clearing the selection and back navigation finish the
 * set.
 */
package com.obdezo.volumebooster.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.audio.AutoEqProfile;

import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.VolumeBoosterApp;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** AutoEqActivity's jobs through its own views: list, search, locked and unlocked profiles, clear, back. */
@RunWith(RobolectricTestRunner.class)
public class AutoEqActivityTest {
    private final VolumeBoosterApp app = (VolumeBoosterApp) RuntimeEnvironment.getApplication();

    private AutoEqActivity start() {
        return Robolectric.buildActivity(AutoEqActivity.class).setup().get();
    }

    /**
     * The row views sit one level down, inside the list's first child, so counts and positions are
     * taken from that inner group.
     */
    private static ViewGroup rows(AutoEqActivity a) {
        return (ViewGroup) a.binding.list.getChildAt(0);
    }

    /**
     * Reads the text of a row's child view by id as a plain string.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsProfilesAndSearchFiltersIgnoringCase() {
        AutoEqActivity a = start();
        List<AutoEqProfile> profiles = app.autoEqRepository.getProfiles();
        assertTrue(profiles.size() > 2);
        assertEquals(profiles.size(), rows(a).getChildCount());
        assertEquals(profiles.get(0).model, text(rows(a).getChildAt(0), R.id.autoeq_model));

        // The expected count comes from the repository's brands compared without case, so the
        // filter must show exactly that brand's profiles, each row with the brand in upper case.
        a.binding.search.setText("sOnY");
        int sony = 0;
        for (AutoEqProfile p : profiles) if (p.brand.equalsIgnoreCase("sony")) sony++;
        assertTrue(sony > 0);
        assertEquals(sony, rows(a).getChildCount());
        for (int i = 0; i < sony; i++) assertEquals("SONY", text(rows(a).getChildAt(i), R.id.autoeq_brand));
        assertEquals(View.GONE, a.binding.emptyMessage.getVisibility());

        // Model and category match too.
        a.binding.search.setText(profiles.get(0).model.toUpperCase(Locale.ROOT));
        // An upper-cased copy of the first model still finds that profile, first in the list.
        assertEquals(profiles.get(0).model, text(rows(a).getChildAt(0), R.id.autoeq_model));
        // Every row left after a category search has a summary starting with that category.
        a.binding.search.setText("over-EAR");
        for (int i = 0; i < rows(a).getChildCount(); i++) {
            assertTrue(text(rows(a).getChildAt(i), R.id.autoeq_summary).startsWith("Over-ear"));
        }

        // With no match, the list is empty and the message quotes the query as typed.
        a.binding.search.setText("zzqx");
        assertEquals(0, rows(a).getChildCount());
        assertEquals(View.VISIBLE, a.binding.emptyMessage.getVisibility());
        assertEquals(a.getString(R.string.autoeq_no_match, "zzqx"), a.binding.emptyMessage.getText().toString());

        // A query of spaces alone counts as no filter: the full list comes back and the message
        // hides.
        a.binding.search.setText("  ");
        assertEquals(profiles.size(), rows(a).getChildCount());
        assertEquals(View.GONE, a.binding.emptyMessage.getVisibility());
    }

    @Test
    public void lockedProfileLeadsToUnlockAndAppliesOnlyOnOk() {
        AutoEqActivity a = start();
        // Without a pass, profile 1 is locked, and its row shows the lock icon.
        AutoEqProfile profile = app.autoEqRepository.getProfiles().get(1);
        View row = rows(a).getChildAt(1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.autoeq_lock).getVisibility());

        // Cancel runs first, so on the second pass the null profile id at the dialog proves the
        // canceled round trip applied nothing.
        for (int result : new int[] { Activity.RESULT_CANCELED, Activity.RESULT_OK }) {
            // Reset so getLatestAlertDialog returns the dialog opened in this pass, not the
            // previous one.
            ShadowAlertDialog.reset();
            rows(a).getChildAt(1).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(dialog);
            assertEquals(a.getString(R.string.autoeq_locked_title), shadowOf(dialog).getTitle().toString());
            assertNull(app.settings.getAutoEqProfileId());
            // Confirming keeps the chosen profile in selectedProfile while UnlockActivity runs for
            // a result, tagged with the "autoeq" source.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertSame(profile, a.selectedProfile);
            Intent unlock = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(UnlockActivity.class.getName(), unlock.getComponent().getClassName());
            assertEquals("autoeq", unlock.getStringExtra(UnlockActivity.EXTRA_SOURCE));
            // Either result clears selectedProfile; only RESULT_OK also applies it.
            shadowOf(a).receiveResult(unlock, result, null);
            assertNull(a.selectedProfile);
        }
        // The stored and engine preamp are the negative of the profile's preampDb; a profile of 3
        // is saved as −3.
        assertEquals(profile.id, app.settings.getAutoEqProfileId());
        assertEquals(-profile.preampDb, app.settings.getAutoEqPreampDb(), 0.001f);
        assertEquals(-profile.preampDb, app.audioEngine.autoEqPreampDb, 0.001f);
        assertEquals(a.getString(R.string.autoeq_active, profile.displayName()), a.binding.activeProfile.getText().toString());
        // Clear is enabled only while a profile is active.
        assertTrue(a.binding.clear.isEnabled());
    }

    @Test
    public void passUnlocksProfilesClearAndBackWork() {
        // The pass is active before the screen builds, so rows are built without locks.
        app.settings.activateAutoEqPass();
        AutoEqActivity a = start();
        AutoEqProfile profile = app.autoEqRepository.getProfiles().get(3);
        View row = rows(a).getChildAt(3);
        assertEquals(View.GONE, row.findViewById(R.id.autoeq_lock).getVisibility());
        assertFalse(a.binding.clear.isEnabled());
        row.performClick();
        // An unlocked row applies at once, with no dialog and no screen started.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(profile.id, app.settings.getAutoEqProfileId());
        assertEquals(-profile.preampDb, app.audioEngine.autoEqPreampDb, 0.001f);

        // Clearing resets the id to null and the preamp to 0 in both settings and engine, shows
        // the none label and disables the button.
        a.binding.clear.performClick();
        assertNull(app.settings.getAutoEqProfileId());
        assertEquals(0f, app.settings.getAutoEqPreampDb(), 0f);
        assertEquals(0f, app.audioEngine.autoEqPreampDb, 0f);
        assertEquals(a.getString(R.string.autoeq_none), a.binding.activeProfile.getText().toString());
        assertFalse(a.binding.clear.isEnabled());

        assertFalse(a.isFinishing());
        // Back finishes the screen.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
