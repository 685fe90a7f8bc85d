/*
 * Checks the profile tab's switches and picks, and the entries for app preferences, copying the
 * user id and restoring purchases. profileTab launches a new StartScreenActivity on each call, so
 * reading values from a second call with the same intent shows what survived into a new instance.
 * Pro status, prepared with Grants or taken from the account used, decides whether the POI pop-up
 * switch may be turned off.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.profile.ProfileFragment;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import standin.server.Grants;

/**
 * The profile tab's settings, kept for the next start, and its other entries.
 */
public class ProfileSettingsTest extends AppTestCase {

    @Test
    public void theSettingsAreKeptForTheNextStart() {
        // Thirty days of Pro lets the POI pop-up switch be turned off in this case.
        Grants.pro(backend, "ben@example.org", Duration.ofDays(30));
        Intent main = signIn("ben@example.org", "Summit#42");
        ProfileFragment profile = profileTab(main);
        // One click each flips track pausing on and the POI pop-up off, since the later checks
        // expect these opposite states. tvPurchasements opens a dialog, and its "Large (1920 px)"
        // entry is chosen.
        profile.binding.profileItemsLayout.binding.switchTrackPausing.performClick();
        profile.binding.profileItemsLayout.binding.switchPoiPopUp.performClick();
        profile.binding.profileItemsLayout.binding.tvPurchasements.performClick();
        WebPagesTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Large (1920 px)").performClick();

        // A new activity reads the settings back, so they must have been stored, not only held by
        // the first fragment.
        ProfileFragment next = profileTab(main);
        assertTrue(next.binding.profileItemsLayout.binding.switchTrackPausing.isChecked());
        assertFalse(next.binding.profileItemsLayout.binding.switchPoiPopUp.isChecked());
        // The chosen upload size shows as "1920 px" on the new screen.
        assertEquals("1920 px", next.binding.profileItemsLayout.binding.tvUploadSize.getText().toString());
    }

    @Test
    public void withoutProThePoiPopUpStaysOnAndThePreferencesOpenTheSystemsPage() {
        // cara's Pro ran out
        Intent main = signIn("cara@example.org", "Ridge-Walk7");
        // This account has no Pro, so clicking the pop-up switch must leave it checked, both now
        // and in a newly opened profile tab.
        ProfileFragment profile = profileTab(main);
        profile.binding.profileItemsLayout.binding.switchPoiPopUp.performClick();
        assertTrue(profile.binding.profileItemsLayout.binding.switchPoiPopUp.isChecked());
        assertTrue(profileTab(main).binding.profileItemsLayout.binding.switchPoiPopUp.isChecked());

        // The preferences entry opens the system's app-details page, addressed by the "package:"
        // URI of the app's package.
        profile.binding.profileItemsLayout.binding.editPreferencesItem.performClick();
        Intent settings = nextStarted(profile.requireActivity());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:eu.ixmero.kompass", settings.getDataString());
    }

    @Test
    public void theUserIdIsCopiedAndARestoreWithoutPurchasesSaysSo() {
        Intent main = signIn("ben@example.org", "Summit#42");
        ProfileFragment profile = profileTab(main);
        // The user id loads asynchronously; copying before it arrives would put an empty id on the
        // clipboard.
        waitUntil(() -> profile.binding.userId.getText().length() > 0);
        profile.binding.copyUserIdButton.performClick();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // The clip is the "User ID: " prefix followed by the backend's id for the account.
        assertEquals("User ID: " + backend.account("ben@example.org").id(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the store answers the restore with no purchases
        profile.binding.profileItemsLayout.binding.tvLogin.performClick();
        // A restore that finds no purchases shows the error_contact_support string as a toast,
        // which the test polls for.
        String nothingFound = RuntimeEnvironment.getApplication().getString(R.string.error_contact_support);
        waitUntil(() -> nothingFound.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The profile tab of a newly opened main screen.
     */
    private static ProfileFragment profileTab(Intent main) {
        // Index 4 is the profile tab. The fragment is found by type among the manager's fragments,
        // and get() throws if none is a ProfileFragment.
        StartScreenActivity screen = launch(StartScreenActivity.class, main);
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(4).select();
        return (ProfileFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).findFirst().get();
    }
}
