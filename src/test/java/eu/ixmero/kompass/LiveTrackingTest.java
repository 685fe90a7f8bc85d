/*
 * Follows live position sharing from the map tab to the backend and back. With location
 * permissions granted and the GPS provider enabled, the test opens the live tracking dialog from
 * the map, checks the offered name and checks that an empty name keeps the dialog open. It then
 * starts LiveTrackingService from the intent the dialog started. Positions fed through the shadow
 * LocationManager must reach the backend's live positions under the chosen nickname. The map's
 * loading of shared positions is seen through its log, and stopping from the dialog removes the
 * share again.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.dialog.LiveTrackingDialog;
import app.poi.TourPlanningFragment;
import eu.ixmero.kompass.services.LiveTrackingService;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import standin.server.ServerState;

public class LiveTrackingTest extends AppTestCase {

    @Test
    public void sharingTheLivePositionUnderANameUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions and an enabled GPS provider are set up before the start screen
        // is launched.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TourPlanningFragment map = MapTabTest.mapTab(launch(StartScreenActivity.class, signIn("ben@example.org", "Summit#42")));

        // the map's live tracking button opens the dialog; it offers the user's name; an empty one
        // is not taken, another one starts the sharing service
        View button = map.requireView().findViewById(R.id.live_tracking_button);
        // isShown requires the button and all its parents to be visible.
        assertTrue(button.isShown());
        MapTabTest.tap(button);
        LiveTrackingDialog dialog = dialogOf(map);
        EditText name = dialog.requireDialog().findViewById(R.id.user_name_edit_text);
        assertEquals("Ben Moser", name.getText().toString());
        // An empty name is refused, so the dialog must still be added after the start tap.
        name.setText("");
        dialog.requireDialog().findViewById(R.id.start_live_tracking_button).performClick();
        assertTrue(dialog.isAdded());
        name.setText("Ben on the ridge");
        dialog.requireDialog().findViewById(R.id.start_live_tracking_button).performClick();
        // Robolectric records started services without running them. The test therefore builds the
        // service from the started intent and calls startCommand itself.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LiveTrackingService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(LiveTrackingService.class, started).create().startCommand(0, 1);

        // The count taken before feeding keeps positions already on the backend out of the check.
        int before = ServerState.livePositions(backend).size();
        feed(locations, 47.30, 11.40);
        waitUntil(() -> ServerState.livePositions(backend).size() == before + 1);
        feed(locations, 47.31, 11.41);
        // The second fix is matched by nickname and by 47.31 in its geo data rather than by count.
        waitUntil(() -> ServerState.livePositions(backend).stream().anyMatch(p -> "Ben on the ridge".equals(p.get("nickname").getAsString())
                && p.getAsJsonObject("geo_data").toString().contains("47.31")));

        // the map shows the shared positions it loads
        map.mapBoxPresenter.loadLivePois();
        // Marker placement is observed through a "put marker" log line under LiveServiceTag.
        waitUntil(() -> ShadowLog.getLogsForTag("LiveServiceTag").stream().anyMatch(l -> l.msg.contains("put marker")));

        // stopping deletes the share on the server
        map.onLiveTrackingClicked();
        dialogOf(map).requireDialog().findViewById(R.id.stop_live_tracking_button).performClick();
        waitUntil(() -> ServerState.livePositions(backend).size() == before);
    }

    /**
     * Idling the looper lets the dialog's fragment transaction run. The lookup returns null if no
     * fragment with that tag was shown.
     */
    private static LiveTrackingDialog dialogOf(TourPlanningFragment map) {
        shadowOf(Looper.getMainLooper()).idle();
        return (LiveTrackingDialog) map.getChildFragmentManager().findFragmentByTag("Live.Tracking.Fragment.Tag");
    }

    /**
     * Moves the main looper's clock on by five seconds before each fix, so consecutive fixes are
     * spaced in time. Each fix carries wall-clock time and the current elapsed-realtime nanos. The
     * looper is idled afterwards so that listeners on the main thread receive the fix.
     */
    private static void feed(LocationManager locations, double latitude, double longitude) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
