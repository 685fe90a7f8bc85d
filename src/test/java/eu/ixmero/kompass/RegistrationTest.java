/*
 * Registers accounts through RegistrationActivity and checks the local validation messages, a
 * taken email, and the login-required dialog shown to a guest. fill enters the form and taps
 * register, and assertShows polls the error text. The tests check where the app goes next with
 * screenOf on started intents, and what exists on the backend and in the local Realm user.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Shadows;

import app.dialog.InfoDialog;
import app.profile.ProfileFragment;
import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.LoginActivity;
import eu.ixmero.kompass.view.activity.account.RegistrationActivity;
import io.realm.Realm;

/**
 * Registering an account, and the login-required dialog that leads there.
 */
public class RegistrationTest extends AppTestCase {

    /**
     * Fills all five fields, sets the terms box and taps register, then returns the same screen so
     * assertShows can check the result.
     */
    private static RegistrationActivity fill(RegistrationActivity screen, String name, String email, String password,
            String confirmation, boolean agree) {
        screen.binding.nameEditText.setText(name);
        screen.binding.emailEditText.setText(email);
        screen.binding.passwordEditText.setText(password);
        screen.binding.confirmPasswordEditText.setText(confirmation);
        screen.binding.agreeCheckBox.setChecked(agree);
        screen.binding.registerButton.performClick();
        return screen;
    }

    private static void assertShows(String message, RegistrationActivity screen) {
        // Polls, because a message may come from the server after the tap.
        waitUntil(() -> message.equals(screen.binding.errorText.getText().toString()));
    }

    private static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void registeringFromTheLoginScreenSignsTheNewAccountIn() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        login.binding.registerLink.performClick();
        // The register link on the login screen starts RegistrationActivity.
        Intent registration = nextScreen(login);
        assertEquals(RegistrationActivity.class.getName(), screenOf(registration));

        RegistrationActivity screen = fill(launch(RegistrationActivity.class, registration),
                "Dora", "dora@example.org", "Meadow-99", "Meadow-99", true);

        // A successful registration goes to the start screen, and the account exists on the
        // backend under the entered name.
        assertEquals(StartScreenActivity.class.getName(), screenOf(nextScreen(screen)));
        assertEquals("Dora", backend.account("dora@example.org").name());
        try (Realm realm = Realm.getDefaultInstance()) {
            // The signed-in user is stored locally, and its id matches the backend's id for the
            // new account.
            UserDb user = realm.where(UserDb.class).findFirst();
            assertEquals(backend.account("dora@example.org").id(), user.getId());
        }
    }

    @Test
    public void formMistakesAndATakenEmailShowTheCodesMessages() {
        // The request count is taken first, so the test can show that the three form mistakes
        // never reach the server.
        int requests = backend.requestCount("/v2/account/auth/register");
        RegistrationActivity screen = launch(RegistrationActivity.class, new Intent());

        // The mistakes are an empty name, mismatched passwords and the terms box left unchecked,
        // each with its own message.
        assertShows("Please fill in all fields.", fill(screen, "", "eve@example.org", "Meadow-99", "Meadow-99", true));
        assertShows("The passwords do not match.", fill(screen, "Eve", "eve@example.org", "Meadow-99", "Meadow-98", true));
        assertShows("Please agree to the terms of use.", fill(screen, "Eve", "eve@example.org", "Meadow-99", "Meadow-99", false));
        assertEquals(requests, backend.requestCount("/v2/account/auth/register"));

        // An email that already has an account gets the server's message, and no screen is
        // started.
        assertShows("An account with this email address already exists",
                fill(screen, "Anna", "anna@example.org", "Trail-2024", "Trail-2024", true));
        assertNull(nextStarted(screen));
    }

    @Test
    public void aGuestsProfileActionOffersRegistrationAndLogin() {
        // An empty intent opens the start screen for a guest.
        StartScreenActivity main = launch(StartScreenActivity.class, new Intent());
        ProfileFragment profile = profileTab(main);

        InfoDialog dialog = loginRequired(profile);
        dialog.binding.registerButton.performClick();
        assertEquals(RegistrationActivity.class.getName(), screenOf(nextStarted(main)));

        // A second tap is needed to bring the dialog back before tapping login.
        loginRequired(profile).binding.loginButton.performClick();
        assertEquals(LoginActivity.class.getName(), screenOf(nextStarted(main)));
    }

    /**
     * Taps the profile tab's "edit profile" item, which needs an account, and returns the dialog it shows.
     */
    private static InfoDialog loginRequired(ProfileFragment profile) {
        // Idling the main looper lets the dialog's fragment transaction commit, so it can be found
        // under its tag in the child fragment manager.
        profile.binding.profileItemsLayout.binding.editProfileItem.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return (InfoDialog) profile.getChildFragmentManager().findFragmentByTag("login_required");
    }
}
