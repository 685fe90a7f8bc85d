/*
 * Checks two rules through real app starts and freshly built session objects: the version request
 * reaches the server at most once a day, and a stored sign-in survives restarts until logout
 * removes it. Request counts are read before acting, so requests from earlier tests do not matter.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.data.KompassRealmStore;
import common.ConnectivityCheckerImpl;
import eu.ixmero.kompass.model.LoggedInUser;

/**
 * Rules the startup rests on: the upgrade check runs once a day, and a stored session survives a
 * restart until it is dropped.
 */
public class StartupRulesTest extends AppTestCase {

    @Test
    public void upgradeCheckRunsAtMostOnceADay() {
        int checks = backend.requestCount(VERSION_CHECK);
        startApp();
        // The first start must make exactly one version request. The start right after it must
        // make none.
        waitUntil(() -> backend.requestCount(VERSION_CHECK) == checks + 1);

        startApp();
        assertEquals(checks + 1, backend.requestCount(VERSION_CHECK));

        Context context = RuntimeEnvironment.getApplication();
        long lastCheck = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getLong("last_upgrade_check", 0);
        // Moving the stored check time back 25 hours, just over a day, makes the third start treat
        // the check as due again.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putLong("last_upgrade_check", lastCheck - 25 * 60 * 60 * 1000L).commit();
        startApp();
        waitUntil(() -> backend.requestCount(VERSION_CHECK) == checks + 2);
    }

    @Test
    public void storedSessionIsFoundAfterARestartUntilItIsDropped() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(restartedSession(context).isUserLoggedIn());

        signIn("cara@example.org", "Ridge-Walk7");
        LoggedInUser session = restartedSession(context);
        assertTrue(session.isUserLoggedIn());
        assertEquals(backend.account("cara@example.org").id(), session.getLoggedInUser().getId());
        assertFalse(session.isUserPremium());

        // After logout, a restarted session must find no user.
        session.logoutUser();
        assertFalse(restartedSession(context).isUserLoggedIn());
    }

    /**
     * The session as a new start of the app finds it.
     */
    private static LoggedInUser restartedSession(Context context) {
        // The LoggedInUser is built over a new store and connectivity checker, so it sees only
        // what was persisted, as after a real restart. refreshUserDb loads the stored user before
        // the test asks about it.
        LoggedInUser session = new LoggedInUser(new KompassRealmStore(), new ConnectivityCheckerImpl(context), context);
        session.refreshUserDb();
        return session;
    }
}
