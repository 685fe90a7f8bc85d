/*
 * Drives the login activity through a successful sign-in, a wrong password, an empty field, a
 * password reset and the two social sign-in buttons. Each test checks the text the screen shows,
 * the activity it starts, the rows Realm holds or the requests the backend counted. errorShown
 * waits for the error line before reading it. answerSignIn returns a cancelled result with no data
 * to the activity the screen started, so a social sign-in ends without an account. Request counts
 * are read before acting and compared after, so only the requests the test causes matter.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.LoginActivity;
import io.realm.Realm;
import standin.server.Grants;

/**
 * Signing in on the login screen.
 */
public class LoginTest extends AppTestCase {

    /**
     * Waits until the error line is visible, then returns its text. Call it only where an error is
     * expected, since it waits for the line to appear.
     */
    private static String errorShown(LoginActivity login) {
        waitUntil(() -> login.binding.errorText.getVisibility() == View.VISIBLE);
        return login.binding.errorText.getText().toString();
    }

    /**
     * Hands the sign-in service's (empty) answer back to the login screen.
     */
    private static void answerSignIn(LoginActivity login) {
        ShadowActivity shadow = Shadows.shadowOf(login);
        // Takes the activity the click started for a result. If none was started, request is null
        // and the next line fails.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
    }

    @Test
    public void signInStoresTheSessionAndOpensTheMainScreen() {
        // Pro is granted before signing in, so the stored user must come back with the Pro flag
        // set.
        Grants.pro(backend, "anna@example.org", Duration.ofDays(30));
        Intent next = signIn("anna@example.org", "Trail-2024");

        assertEquals(StartScreenActivity.class.getName(), next.getComponent().getClassName());
        try (Realm realm = Realm.getDefaultInstance()) {
            UserDb user = realm.where(UserDb.class).equalTo("contactMail", "anna@example.org").findFirst();
            // The stored user's id must equal the server's id for that account.
            assertEquals(backend.account("anna@example.org").id(), user.getId());
            assertTrue(user.isUserPro());
        }
    }

    @Test
    public void wrongPasswordShowsTheServersAnswerAndStoresNoSession() {
        LoginActivity login = fillLogin(launch(LoginActivity.class, new Intent()), "anna@example.org", "wrong");

        assertEquals("Wrong email or password", errorShown(login));
        // Nothing was started, so the screen stays on login.
        assertNull(nextStarted(login));
        try (Realm realm = Realm.getDefaultInstance()) {
            // Realm holds no UserDb row at all, so the failed attempt saved no session.
            assertEquals(0, realm.where(UserDb.class).count());
        }
    }

    @Test
    public void emptyFieldIsRefusedWithoutARequest() {
        int requests = backend.requestCount("/v2/account/auth/signin");

        LoginActivity login = fillLogin(launch(LoginActivity.class, new Intent()), "anna@example.org", "");

        assertEquals("Please fill in all fields.", errorShown(login));
        // The count is unchanged, so the empty password was refused before any sign-in request
        // went out.
        assertEquals(requests, backend.requestCount("/v2/account/auth/signin"));
    }

    @Test
    public void forgottenPasswordAsksTheServerAndAnUnknownEmailShowsItsError() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        // The count is read after launch, so only the reset request below changes it.
        int requests = backend.requestCount("/v2/account/user/password-reset");

        requestReset(login, "anna@example.org");
        waitUntil(() -> backend.requestCount("/v2/account/user/password-reset") == requests + 1);
        // Runs the work queued on the main thread, so the screen has applied the server's answer
        // before the checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, login.binding.errorText.getVisibility());
        assertEquals(View.VISIBLE, login.binding.loginForm.getVisibility());

        requestReset(login, "nobody@example.org");
        assertEquals("There is no account with this email address", errorShown(login));
    }

    /** "Forgot password?", the email, and send. */
    private static void requestReset(LoginActivity login, String email) {
        login.binding.forgotPasswordButton.performClick();
        // The click opens the email dialog, which is then the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) Shadows.shadowOf(dialog).getView()).setText(email);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void googleSignInReportsTheServiceUnavailable() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        login.binding.googleItem.getRoot().performClick();
        answerSignIn(login);

        // Only containment is checked here, so extra text around the message still passes.
        assertTrue(errorShown(login).contains("Google sign-in is not available"));
    }

    @Test
    public void facebookSignInReportsTheServiceUnavailable() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        login.binding.facebookItem.getRoot().performClick();
        answerSignIn(login);

        assertEquals("Facebook sign-in is not available", errorShown(login));
    }
}
