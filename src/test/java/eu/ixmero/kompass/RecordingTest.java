package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.services.TourRecordingService;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.tours.SaveTourActivity;
import eu.ixmero.kompass.view.views.RecordingFloatingPanel;
import io.realm.Realm;

public class RecordingTest extends AppTestCase {

    private LocationManager locationManager;

    @Before
    public void deviceWithLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void recordingATourStoresItsPositionsAndOpensTheSaveScreen() {
        Intent main = signIn("anna@example.org", "Trail-2024");
        main.putExtra("record_tour_notification_action", true);
        StartScreenActivity screen = launch(StartScreenActivity.class, main);
        RecordingFloatingPanel bar = screen.findViewById(R.id.recording_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());

        bar.binding.startRecordingButton.performClick();
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TourRecordingService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(TourRecordingService.class, started).create().startCommand(0, 1);

        feed(47.2600, 11.3900, 600);
        feed(47.2700, 11.3900, 700);
        feed(47.2700, 11.4000, 650);
        waitUntil(() -> bar.binding.recordingPanelDetails.binding.tvDistance.getText().toString().equals("1.9 km"));
        TourDb tour = activeTour();
        assertEquals(3, tour.getPoints().size());
        assertEquals(100f, tour.getUpAltitude(), 0.01f);
        assertEquals(50f, tour.getDownAltitude(), 0.01f);

        // paused, a position is not recorded; finishing opens the save screen for the tour
        bar.binding.pauseRecordingButton.performClick();
        feed(47.2800, 11.4000, 650);
        assertEquals(3, activeTour().getPoints().size());
        bar.binding.finishButton.performClick();
        Intent save = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SaveTourActivity.class.getName(), save.getComponent().getClassName());
        assertEquals(tour.getKey(), save.getStringExtra("tour_key"));
        assertTrue(save.getBooleanExtra("save_tour_activity_is_for_result", false));
    }

    private void feed(double latitude, double longitude, double altitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        // the device reports a position every few seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
    }

    private static TourDb activeTour() {
        try (Realm realm = Realm.getDefaultInstance()) {
            TourDb tour = realm.where(TourDb.class).equalTo("creationType", "tracked").findFirst();
            assertNotNull(tour);
            return realm.copyFromRealm(tour);
        }
    }
}
