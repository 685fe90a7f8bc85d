/*
 * Runs a signed-in profile tab under Robolectric and drives its account items. Each test signs in
 * through the login screen, opens the profile tab and taps items, then polls until the dialogs,
 * started screens, the Realm user table and the backend's account records show the result.
 * signedInProfile and deleteAccount chain the shared steps. The base class empties the database
 * before each test, so storedUsers() reaching zero means the signed-in user was removed.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.profile.ProfileFragment;
import databinding.ProfileItemsLayoutBinding;
import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.LoginActivity;
import eu.ixmero.kompass.view.activity.account.LoginSliderActivity;
import eu.ixmero.kompass.view.activity.account.RegistrationActivity;
import io.realm.Realm;

/**
 * The account actions of the profile tab: switching account through the onboarding slider, logging
 * out and deleting the account.
 */
public class AccountTest extends AppTestCase {

    private static ProfileFragment signedInProfile(String email, String password) {
        // signIn waits for the intent the login screen starts, and that intent launches the main
        // screen, whose profile tab is then selected.
        ProfileFragment profile = profileTab(launch(StartScreenActivity.class, signIn(email, password)));
        // The profile knows how the user signs in once it shows the user.
        waitUntil(() -> profile.binding.tvUsername.getText().length() > 0);
        return profile;
    }

    private static ProfileItemsLayoutBinding items(ProfileFragment profile) {
        // The items layout has its own nested binding, which holds the clickable item views.
        return profile.binding.profileItemsLayout.binding;
    }

    /** The dialog the last tap opened. */
    private static Dialog shownDialog() {
        // Dialogs opened by a tap may be posted to the main looper, so idling first keeps
        // getLatestDialog from returning the previous dialog.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static long storedUsers() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Counts every stored UserDb row, not only the signed-in user's.
            return realm.where(UserDb.class).count();
        }
    }

    @Test
    public void theProfileShowsTheTimeInMotionOfTheUsersTours() {
        ProfileFragment profile = signedInProfile("anna@example.org", "Trail-2024");
        // The time is filled in after loading, so the test polls until the first figure reads 1
        // before it checks the hour unit.
        waitUntil(() -> profile.binding.tvTimeFirst.getText().toString().equals("1"));
        assertEquals(profile.getString(R.string.hour), profile.binding.tvTimeUnit.getText().toString());
    }

    @Test
    public void switchAccountOpensTheSliderWhoseButtonsLeadToLoginAndRegistration() {
        ProfileFragment profile = signedInProfile("anna@example.org", "Trail-2024");
        // In this layout, tvDeleteAccount is the view that starts the slider.
        items(profile).tvDeleteAccount.performClick();
        Intent intent = nextStarted(profile.requireActivity());
        assertEquals(LoginSliderActivity.class.getName(), intent.getComponent().getClassName());

        // nextStarted only records the intent, so the slider is launched by hand to test its
        // buttons.
        LoginSliderActivity slider = launch(LoginSliderActivity.class, intent);
        assertEquals(3, slider.binding.sliderTabs.getTabCount());
        slider.binding.nextButton.performClick();
        // The pager starts at page 0, and one tap on next moves it to page 1.
        assertEquals(1, slider.binding.sliderPager.getCurrentItem());
        slider.binding.registerButton.performClick();
        // Each nextStarted call takes one recorded intent, so the registration intent must be read
        // before login is tapped.
        assertEquals(RegistrationActivity.class.getName(), nextStarted(slider).getComponent().getClassName());
        slider.binding.loginButton.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(slider).getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheSessionAndTheNextStartOpensTheLogin() {
        ProfileFragment profile = signedInProfile("ben@example.org", "Summit#42");
        items(profile).logoutItem.performClick();
        shownDialog().findViewById(R.id.input_dialog_confirm).performClick();

        // Hiding the session and clearing Realm finish at different times, so both are polled
        // together.
        waitUntil(() -> profile.binding.unloggedUsersLayout.getVisibility() == View.VISIBLE && storedUsers() == 0);
        // A fresh launcher start with no stored user must open the login screen.
        assertEquals(LoginActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void deleteAccountNeedsThePasswordAndRemovesTheAccount() {
        ProfileFragment profile = signedInProfile("cara@example.org", "Ridge-Walk7");

        deleteAccount(profile, "wrong-password");
        // A wrong password only shows a toast, and the backend still holds the account.
        waitUntil(() -> "The password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(backend.account("cara@example.org"));

        deleteAccount(profile, "Ridge-Walk7");
        waitUntil(() -> profile.binding.unloggedUsersLayout.getVisibility() == View.VISIBLE && storedUsers() == 0);
        assertNull(backend.account("cara@example.org"));
        // Logging in again with the old credentials must fail, which shows the account is gone
        // from the server and not only from the device.
        LoginActivity login = fillLogin(launch(LoginActivity.class, new Intent()), "cara@example.org", "Ridge-Walk7");
        waitUntil(() -> "Wrong email or password".equals(login.binding.errorText.getText().toString()));
    }

    /** Profile tab, "delete account", yes, then the password dialog. */
    private static void deleteAccount(ProfileFragment profile, String password) {
        items(profile).deleteAccountItem.performClick();
        Dialog confirm = shownDialog();
        confirm.findViewById(R.id.input_dialog_confirm).performClick();
        // The confirm dialog can stay the latest one for a while, so the wait requires a different
        // dialog that holds the password field.
        waitUntil(() -> shownDialog() != confirm && shownDialog().findViewById(R.id.et_password) != null);
        Dialog passwordDialog = shownDialog();
        ((EditText) passwordDialog.findViewById(R.id.et_password)).setText(password);
        passwordDialog.findViewById(R.id.btn_delete).performClick();
    }
}
