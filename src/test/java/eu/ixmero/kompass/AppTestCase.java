package eu.ixmero.kompass;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.profile.ProfileFragment;
import eu.ixmero.kompass.view.activity.SplashActivity;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.LoginActivity;
import io.realm.Realm;
import standin.server.Backend;

/**
 * Runs the app against the stand-in backend on loopback, with an empty database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final String VERSION_CHECK = "/v2/system/version/check/android/6/7/1";
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
        System.setProperty("kompass.server", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("kompass.server");
        backend.stop();
    }

    @Before
    public void emptyDatabase() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(Realm::deleteAll);
        }
    }

    /**
     * Lets the main looper and the app's background work run until the condition holds.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The next screen the activity started, or null.
     */
    protected static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits for the next screen the activity starts.
     */
    protected static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    /**
     * Types the credentials on the login screen and taps its login button, as a user would.
     */
    protected static LoginActivity fillLogin(LoginActivity login, String email, String password) {
        login.binding.emailEditText.setText(email);
        login.binding.passwordEditText.setText(password);
        login.binding.loginButton.performClick();
        return login;
    }

    /**
     * Signs in on the login screen, as a user would, and waits for the screen it opens next.
     */
    protected static Intent signIn(String email, String password) {
        return nextScreen(fillLogin(launch(LoginActivity.class, new Intent()), email, password));
    }

    /**
     * Starts the app from its launcher screen and waits for the screen it opens next.
     */
    protected static Intent startApp() {
        return nextScreen(launch(SplashActivity.class, new Intent()));
    }

    /**
     * Selects the main screen's profile tab and returns its fragment.
     */
    protected static ProfileFragment profileTab(StartScreenActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) {
                return (ProfileFragment) fragment;
            }
        }
        throw new AssertionError("no profile tab");
    }
}
