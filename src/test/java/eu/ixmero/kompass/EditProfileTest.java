/*
 * Exercises the edit-profile screen against the backend. Helpers sign in, open the screen through
 * the profile tab or directly, and fill the dialog that each profile field opens; the tests then
 * check that the backend's account records follow. Dialogs are reached only through ShadowDialog's
 * latest dialog, so each helper call works on whatever the last tap opened. Photo tests grant the
 * camera permission and answer the screen's activity request with a result intent. The last test
 * stores an expired session whose refresh token the backend refuses, and it expects the local user
 * to be removed.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.textfield.TextInputLayout;

import app.profile.ProfileFragment;
import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.EditProfileActivity;
import io.realm.Realm;
import standin.server.Tokens;

/**
 * The edit-profile screen: name, email, password and photo reach the server.
 */
public class EditProfileTest extends AppTestCase {

    /** The dialog the last tap opened, with the texts typed into its fields. */
    private static Dialog fill(View tapped, Object... idsAndTexts) {
        // Idling the main looper lets the dialog the click opens be shown before it is looked up.
        tapped.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Arguments come in pairs of view id and text. An odd count throws on the missing text,
        // and an id that is not in the dialog gives a NullPointerException.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) dialog.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        return dialog;
    }

    private static void confirm(Dialog dialog) {
        // Presses the dialog's button1 view, which every test here uses as the confirm button.
        dialog.findViewById(R.id.button1).performClick();
    }

    /**
     * Signs in, opens the start screen's profile tab and taps its edit item. The screen is then
     * launched from the intent that tap produced, so it starts with exactly the extras the app
     * gives it.
     */
    private static EditProfileActivity editProfile(String email, String password) {
        StartScreenActivity main = launch(StartScreenActivity.class, signIn(email, password));
        ProfileFragment profile = profileTab(main);
        profile.binding.profileItemsLayout.binding.editProfileItem.performClick();
        Intent intent = nextStarted(main);
        assertEquals(EditProfileActivity.class.getName(), intent.getComponent().getClassName());
        return launch(EditProfileActivity.class, intent);
    }

    @Test
    public void nameEmailAndPasswordChangesReachTheServer() {
        EditProfileActivity screen = editProfile("anna@example.org", "Trail-2024");
        TextView name = screen.findViewById(R.id.txt_user_name);

        // The new name must show on screen first, and then the backend record is checked.
        confirm(fill(name, R.id.edit_name, "Anna Trail"));
        waitUntil(() -> "Anna Trail".equals(name.getText().toString()));
        assertEquals("Anna Trail", backend.account("anna@example.org").name());

        // The email change takes the new address twice plus the current password.
        confirm(fill(screen.findViewById(R.id.txt_user_email), R.id.email, "anna.trail@example.org",
                R.id.email_two, "anna.trail@example.org", R.id.edit_password, "Trail-2024"));
        TextView email = screen.findViewById(R.id.txt_user_email);
        waitUntil(() -> "anna.trail@example.org".equals(email.getText().toString()));
        assertEquals("Your email was changed.", ShadowDialog.getLatestDialog().<TextView>findViewById(android.R.id.message).getText().toString());
        // The account moves to the new key: the old address is gone and the new one exists, so
        // every later lookup uses the new email.
        assertTrue(backend.account("anna@example.org") == null && backend.account("anna.trail@example.org") != null);
        ShadowDialog.getLatestDialog().dismiss();

        // Counts password requests so the test can show that a dialog failing local validation
        // sends nothing. "abc" has 3 characters, under the required 6, so the count must stay the
        // same.
        int requests = backend.requestCount("/v2/account/user/password");
        Dialog tooShort = fill(screen.findViewById(R.id.txt_change_password), R.id.edit_old_password, "Trail-2024",
                R.id.edit_password_one, "abc", R.id.edit_password_two, "abc");
        confirm(tooShort);
        assertEquals("The password needs at least 6 characters.",
                ((TextInputLayout) tooShort.findViewById(R.id.text_input_layout1)).getError().toString());
        assertEquals(requests, backend.requestCount("/v2/account/user/password"));
        tooShort.dismiss();

        confirm(fill(screen.findViewById(R.id.txt_change_password), R.id.edit_old_password, "Trail-2024",
                R.id.edit_password_one, "New-Trail-1", R.id.edit_password_two, "New-Trail-1"));
        // A valid change reaches the backend, and a fresh sign-in with the new password leads to
        // the start screen.
        waitUntil(() -> "New-Trail-1".equals(backend.account("anna.trail@example.org").password()));
        assertEquals(StartScreenActivity.class.getName(),
                signIn("anna.trail@example.org", "New-Trail-1").getComponent().getClassName());
    }

    @Test
    public void theProfilesEditButtonOpensTheScreenWhereThePhotoIsPicked() {
        StartScreenActivity main = launch(StartScreenActivity.class, signIn("anna@example.org", "Trail-2024"));
        // The edit button on the profile header is a second way to the same screen.
        profileTab(main).binding.editProfileButton.performClick();
        assertEquals(EditProfileActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** Ben's edit-profile screen, which has just opened the camera from its photo menu. */
    private static EditProfileActivity cameraOpened() {
        // With the camera permission already granted, the take-photo entry of the avatar menu
        // leads to a started activity request, which cameraReturns answers.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        signIn("ben@example.org", "Summit#42");
        EditProfileActivity screen = launch(EditProfileActivity.class, new Intent());
        // fill with no pairs only taps the avatar and returns its menu dialog, in which take-photo
        // is then tapped.
        fill(screen.findViewById(R.id.img_user_avatar)).findViewById(R.id.text_take_photo).performClick();
        return screen;
    }

    /** The camera's answer to the screen that opened it. */
    private static void cameraReturns(EditProfileActivity screen, Intent result) {
        // getNextStartedActivityForResult takes the screen's last request off the queue. The
        // result is delivered against that request's intent.
        ShadowActivity shadow = Shadows.shadowOf(screen);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    @Test
    public void aPhotoFromTheCameraIsUploaded() {
        EditProfileActivity screen = cameraOpened();
        // An 8 by 8 bitmap goes in the data extra. Once a photo is waiting, the save bar must
        // become visible.
        cameraReturns(screen, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        View save = screen.findViewById(R.id.container_progress);
        assertEquals(View.VISIBLE, save.getVisibility());

        save.performClick();
        // The bar hides when the upload has ended, and the backend then holds a picture path
        // containing /files/avatar-.
        waitUntil(() -> save.getVisibility() == View.GONE);
        assertTrue(backend.account("ben@example.org").picture().contains("/files/avatar-"));
    }

    @Test
    public void aCameraResultWithoutAPhotoIsIgnored() {
        EditProfileActivity screen = cameraOpened();
        // Without a data extra nothing is pending: the screen stays open and the save bar stays
        // hidden.
        cameraReturns(screen, new Intent());
        assertTrue(!screen.isFinishing() && screen.findViewById(R.id.container_progress).getVisibility() != View.VISIBLE);
    }

    @Test
    public void anExpiredSessionWhoseRefreshIsRefusedEnds() {
        // The stored access token has expired, and the refresh token was never issued by the
        // backend, so refreshing the session fails.
        SessionTest.storeSession(Tokens.expired(backend, "cara@example.org"), "a-refresh-token-the-server-never-issued");
        EditProfileActivity screen = launch(EditProfileActivity.class, new Intent());

        confirm(fill(screen.findViewById(R.id.txt_change_password), R.id.edit_old_password, "Ridge-Walk7",
                R.id.edit_password_one, "Ridge-Walk8", R.id.edit_password_two, "Ridge-Walk8"));

        // The password change fails with a toast, and the backend keeps the old password.
        waitUntil(() -> "The password could not be changed.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Ridge-Walk7", backend.account("cara@example.org").password());
        // The wait polls one open Realm, which try-with-resources closes. The final check opens a
        // new instance to confirm that no UserDb row is left.
        try (Realm realm = Realm.getDefaultInstance()) {
            waitUntil(() -> realm.where(UserDb.class).count() == 0);
        }
        assertNull(Realm.getDefaultInstance().where(UserDb.class).findFirst());
    }
}
