package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import eu.ixmero.kompass.view.activity.SplashActivity;
import eu.ixmero.kompass.view.activity.UpgradeAppActivity;
import eu.ixmero.kompass.view.activity.account.LoginActivity;
import standin.server.Grants;

/**
 * The forced upgrade: the daily version check opens the upgrade screen when the server's minimum
 * version is above the app's, and startup then goes no further than it.
 */
public class UpgradeTest extends AppTestCase {

    @Test
    public void aMinimumAboveTheAppsVersionOpensTheUpgradeScreenAtTheDailyCheck() {
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // the shipped minimum (4.2.0) is below the app's 6.7.1
        List<String> screens = new ArrayList<>();
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        waitUntil(() -> settings.getLong("last_upgrade_check", 0) != 0 && opened(splash, screens, LoginActivity.class));
        assertFalse(screens.contains(UpgradeAppActivity.class.getName()));

        // checked less than a day ago: the new minimum is not asked for
        Grants.minimumVersion(backend, "android", "7.0.0");
        int checks = backend.requestCount(VERSION_CHECK);
        screens.clear();
        SplashActivity second = launch(SplashActivity.class, new Intent());
        waitUntil(() -> opened(second, screens, LoginActivity.class));
        assertEquals(checks, backend.requestCount(VERSION_CHECK));
        assertFalse(screens.contains(UpgradeAppActivity.class.getName()));

        settings.edit().putLong("last_upgrade_check", settings.getLong("last_upgrade_check", 0) - 25 * 60 * 60 * 1000L).commit();
        screens.clear();
        SplashActivity third = launch(SplashActivity.class, new Intent());
        waitUntil(() -> opened(third, screens, UpgradeAppActivity.class));
        // the splash goes no further: once its navigation is due, the upgrade screen is still the last one opened
        waitUntil(() -> third.binding.splashImage.hasOnClickListeners());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        opened(third, screens, UpgradeAppActivity.class);
        assertEquals(UpgradeAppActivity.class.getName(), screens.get(screens.size() - 1));

        UpgradeAppActivity upgrade = launch(UpgradeAppActivity.class, new Intent());
        upgrade.findViewById(R.id.upgrade_button).performClick();
        List<Intent> store = new ArrayList<>();
        for (Intent next = nextStarted(upgrade); next != null; next = nextStarted(upgrade)) {
            store.add(next);
        }
        assertTrue(store.stream().anyMatch(i -> Intent.ACTION_VIEW.equals(i.getAction())
                && "market://details?id=eu.ixmero.kompass".equals(i.getDataString())));
    }

    /**
     * Adds the screens the activity has started since the last call to screens, and tells whether
     * the given screen is among them.
     */
    private static boolean opened(Activity activity, List<String> screens, Class<? extends Activity> screen) {
        for (Intent next = nextStarted(activity); next != null; next = nextStarted(activity)) {
            screens.add(next.getComponent() == null ? next.toString() : next.getComponent().getClassName());
        }
        return screens.contains(screen.getName());
    }
}
