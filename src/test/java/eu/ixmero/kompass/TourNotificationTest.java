/*
 * Starts each tracking service, then takes the intent that tapping its foreground notification
 * would send. It launches the blank activity with that intent and checks that the activity passes
 * on to the splash screen with the right flag. tapNotificationOf checks that the notification is
 * ongoing and returns the intent saved in its content PendingIntent. notification reads a posted
 * notification by id, which shows the tracking notification stays up after the hand-over.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import eu.ixmero.kompass.services.LiveTrackingService;
import eu.ixmero.kompass.services.TourRecordingService;
import eu.ixmero.kompass.view.activity.NotificationBlankActivity;
import eu.ixmero.kompass.view.activity.SplashActivity;

public class TourNotificationTest extends AppTestCase {

    @Test
    public void theRecordingsNotificationBringsTheAppBackToTheRecording() {
        signIn("anna@example.org", "Trail-2024");
        // startCommand is called with flags 0 and start id 1, which makes the service post its
        // foreground notification.
        Intent action = tapNotificationOf(Robolectric.buildService(TourRecordingService.class).create().startCommand(0, 1).get());
        assertTrue(action.getBooleanExtra("record_tour_notification_action", false));

        NotificationBlankActivity blank = launch(NotificationBlankActivity.class, action);
        Intent splash = nextStarted(blank);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("record_tour_notification_action", false));
        assertNotNull(notification(1124));
        // The blank activity only forwards the tap, so it finishes right away.
        assertTrue(blank.isFinishing());
    }

    @Test
    public void liveTrackingsNotificationBringsTheAppBack() {
        signIn("ben@example.org", "Summit#42");
        // The user name goes to the service as an extra on its start intent.
        Intent service = new Intent(RuntimeEnvironment.getApplication(), LiveTrackingService.class).putExtra(LiveTrackingService.EXTRA_USER_NAME, "Ben");
        Intent action = tapNotificationOf(Robolectric.buildService(LiveTrackingService.class, service).create().startCommand(0, 1).get());
        assertTrue(action.getBooleanExtra("live_tour_notification_action", false));

        NotificationBlankActivity blank = launch(NotificationBlankActivity.class, action);
        Intent splash = nextStarted(blank);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // With a default of true, a false result means the recording flag was sent and set to
        // false.
        assertEquals(false, splash.getBooleanExtra("record_tour_notification_action", true));
        assertNotNull(notification(1123));
    }

    private static Intent tapNotificationOf(Service service) {
        Notification ongoing = shadowOf(service).getLastForegroundNotification();
        // Masking with FLAG_ONGOING_EVENT checks only that bit, so other flags do not affect the
        // result.
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The shadow exposes the intent that the content PendingIntent would fire when tapped.
        return shadowOf(ongoing.contentIntent).getSavedIntent();
    }

    private static Notification notification(int id) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }
}
