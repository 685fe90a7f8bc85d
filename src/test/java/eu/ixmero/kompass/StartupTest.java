/*
 * Starts the app through startApp and checks which screen the splash hands over to. Depending on
 * the test, it also checks the records stored or the backend's request counts, read as differences
 * from counts taken before the start. The last test holds every IO-scheduler task in a queue while
 * the splash is paused, resumed and idled. It then releases them, so the stored data is read only
 * after the splash has come back.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import eu.ixmero.kompass.model.db_models.StartScreenNewsDb;
import eu.ixmero.kompass.model.db_models.StartScreenProductDb;
import eu.ixmero.kompass.view.activity.NoInternetActivity;
import eu.ixmero.kompass.view.activity.SplashActivity;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.LoginActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import offline.OfflineDownloadManager;

/**
 * The three ways the app starts: online, in offline mode, and without a connection.
 */
public class StartupTest extends AppTestCase {

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * True once the default Realm holds at least one record of the type. The instance is closed on
     * return.
     */
    private static boolean stored(Class<? extends io.realm.RealmModel> type) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(type).count() > 0;
        }
    }

    @Test
    public void onlineStartWithoutSessionStoresTheRefreshedContentAndOpensLogin() {
        int versionChecks = backend.requestCount(VERSION_CHECK);

        assertEquals(LoginActivity.class.getName(), screen(startApp()));

        // Content is stored in the background after the login screen opens, so the test waits
        // instead of asserting at once.
        waitUntil(() -> stored(StartScreenNewsDb.class) && stored(StartScreenProductDb.class));
        assertEquals(versionChecks + 1, backend.requestCount(VERSION_CHECK));
    }

    @Test
    public void onlineStartWithStoredSessionRefreshesTheAccountAndOpensTheMainScreen() {
        // Signing in first leaves a stored session for the next start to find.
        assertEquals(StartScreenActivity.class.getName(), screen(signIn("ben@example.org", "Summit#42")));
        int refreshes = backend.requestCount("/v2/account/auth/refresh");
        int mapAreas = backend.requestCount("/maparea");

        assertEquals(StartScreenActivity.class.getName(), screen(startApp()));

        // Both the token refresh and the map-area request must happen after the second start.
        waitUntil(() -> backend.requestCount("/v2/account/auth/refresh") > refreshes && backend.requestCount("/maparea") > mapAreas);
    }

    @Test
    public void offlineModeStartsWithoutNetworkCalls() {
        OfflineDownloadManager.setOfflineMode(true);
        int requests = backend.requestCount("");

        assertEquals(LoginActivity.class.getName(), screen(startApp()));

        // The empty-path count must not change during an offline start.
        assertEquals(requests, backend.requestCount(""));
    }

    @Test
    public void noConnectionOpensTheNoInternetScreen() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, the shadowed ConnectivityManager reports no connection.
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);

        assertEquals(NoInternetActivity.class.getName(), screen(startApp()));
    }

    @Test
    public void splashLeftAndReturnedToBeforeItShowsStillOpensLogin() {
        // a slow device: nothing stored is read before the user has left the splash and come back
        Queue<Runnable> slowDisk = new ConcurrentLinkedQueue<>();
        // Each IO task is queued instead of run, as on a very slow disk.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(slowDisk::add));
        ActivityController<SplashActivity> splash;
        try {
            splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup();
            splash.pause().resume();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            // Resetting the handler in finally gives later code the normal IO scheduler, even if
            // setup throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // The held tasks run only now, after the pause, the resume and one second of idling.
        slowDisk.forEach(Schedulers.io()::scheduleDirect);

        assertEquals(LoginActivity.class.getName(), screen(nextScreen(splash.get())));
    }
}
