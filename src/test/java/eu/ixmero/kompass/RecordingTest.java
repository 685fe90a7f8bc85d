/*
 * Records tours from simulated GPS fixes and checks what is stored locally in Realm and what is
 * uploaded to the backend. The @Before method grants location permissions and enables the GPS
 * provider. feed pushes each position through the shadowed LocationManager after advancing the
 * main looper. recordTour drives the start screen's recording bar: it starts the recording
 * service, feeds three positions, pauses, feeds one ignored position and finishes, then returns
 * the intent for SaveTourActivity. The save tests launch that screen, confirm the mobile-data
 * dialog through saveOnMobileData, and then read the backend through ServerState or the tracked
 * tour through activeTour.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.TextView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.base.BasePresenter;
import app.poi.TourPlanningFragment;
import app.profile.ProfileFragment;
import app.repository.UserRepository;
import eu.ixmero.kompass.model.db_models.LocationDb;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.services.TourRecordingService;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.tours.RecordTourReportActivity;
import eu.ixmero.kompass.view.activity.tours.SaveTourActivity;
import eu.ixmero.kompass.view.views.RecordingFloatingPanel;
import io.realm.Realm;
import io.realm.RealmList;
import standin.server.ServerState;

public class RecordingTest extends AppTestCase {

    /**
     * Set fresh before each test and used by feed to deliver positions.
     */
    private LocationManager locationManager;

    @Before
    public void deviceWithLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted up front; without them the recording could not get
        // positions.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void recordingATourStoresItsPositionsAndOpensTheSaveScreen() {
        // recordTour feeds four positions: three while recording and one while paused.
        recordTour();
        // the recording's report has a row for each position, the paused one not recorded
        RecyclerView report = launch(RecordTourReportActivity.class, new Intent()).findViewById(R.id.report_lines);
        // Four report rows: the three recorded positions plus the paused one, which sits at
        // adapter position 3.
        waitUntil(() -> report.getAdapter().getItemCount() == 4);
        // Measuring and laying out the list creates its view holders;
        // findViewHolderForAdapterPosition returns null for a list that was never laid out.
        report.measure(0, 0);
        report.layout(0, 0, 1000, 1000);
        TextView paused = report.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.invalidReason);
        assertEquals("paused", paused.getText().toString());
    }

    @Test
    public void aTripStartedFromTheMapsAddSheetLeavesThePausedStretchOutOfItsDistanceAndClimb() {
        StartScreenActivity screen = launch(StartScreenActivity.class, signIn("anna@example.org", "Trail-2024"));
        // The map tab must have its map before the add sheet's second option can start a trip.
        TourPlanningFragment map = MapTabTest.mapTab(screen);
        MapTabTest.mapOf(map);
        MapTabTest.sheetEntry(map, R.id.add_floating_button, R.id.second_option).performClick();
        RecordingFloatingPanel bar = screen.findViewById(R.id.recording_bar);
        assertTrue(bar.isShown());
        // The first three fixes go 1.11 km north, then 0.75 km east at latitude 47.27, about 1.9
        // km in all. Altitude goes 600, 700, 650, so 100 m up and 50 m down.
        recordThreePositions();
        bar.binding.pauseRecordingButton.performClick();
        // This fix lies about 11 km north and 250 m higher. Since the recording is paused, neither
        // counts.
        feed(47.3700, 11.4000, 900);
        bar.binding.resumeButton.performClick();
        // After resuming, this fix is 0.004° (about 0.45 km) north of the last recorded one at the
        // same altitude. That gives 1.87 + 0.45 ≈ 2.3 km, 4 points and still 50 m down. Counting
        // the paused fix would add roughly 21 km and 250 m of descent.
        feed(47.2740, 11.4000, 650);
        waitUntil(() -> bar.binding.recordingPanelDetails.binding.tvDistance.getText().toString().equals("2.3 km"));
        assertEquals(4, activeTour().getPoints().size());
        assertEquals(50f, activeTour().getDownAltitude(), 0.01f);
    }

    @Test
    public void inPowerSaveModeTheRecordingAsksFirstAndCanOpenTheBatterySettings() {
        PowerManager power = (PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE);
        // With power-save mode on, starting a recording shows a dialog first, and no recording
        // service starts.
        shadowOf(power).setIsPowerSaveMode(true);
        Intent main = signIn("anna@example.org", "Trail-2024");
        // With this extra, the start screen shows the recording bar; recordTour asserts that it is
        // visible.
        main.putExtra("record_tour_notification_action", true);
        StartScreenActivity screen = launch(StartScreenActivity.class, main);
        View start = ((RecordingFloatingPanel) screen.findViewById(R.id.recording_bar)).binding.startRecordingButton;
        waitUntil(start::isShown);
        start.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // Continue in the dialog opens the system's battery-optimisation settings instead of
        // recording.
        WebPagesTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.continue_)).performClick();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, nextStarted(screen).getAction());
        // No service has been started, so the recording waits until the user returns.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void savingTheTourUploadsItWithItsTagAndPhoto() throws Exception {
        SaveTourActivity save = launch(SaveTourActivity.class, recordTour());
        RecyclerView badges = save.findViewById(R.id.rv_badges);
        // Four badges load asynchronously. The one at position 3 is the tag that the upload later
        // shows as "lake".
        waitUntil(() -> badges.getAdapter().getItemCount() == 4);
        ((EditText) save.findViewById(R.id.et_tour_name)).setText("Lake loop");
        badges.measure(0, 0);
        badges.layout(0, 0, 1000, 1000);
        badges.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tour_badge_iconView).performClick();

        // the photo picker is the device's: it hands back the photo the user picked
        RecyclerView photos = save.findViewById(R.id.rv_photos);
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 200);
        // The add-photo tile at position 0 starts an activity for a result, which the next lines
        // answer.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAddPhotoButton).performClick();
        File picked = File.createTempFile("summit", ".jpg");
        Files.write(picked.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The result is delivered to the request that the tap started, with the temp file's URI as
        // data.
        shadowOf(save).receiveResult(shadowOf(save).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        waitUntil(() -> save.photosAdapter.getPhotoCount() == 1);

        saveOnMobileData(save);
        // The upload runs asynchronously, so the test waits until the named tour is on the server
        // with one image.
        waitUntil(() -> uploaded("Lake loop") != null && uploaded("Lake loop").getAsJsonArray("images").size() == 1);
        JsonObject uploaded = uploaded("Lake loop");
        assertEquals("lake", uploaded.getAsJsonArray("tags").get(0).getAsString());
        // Three points are uploaded; the fix fed while paused is left out.
        assertEquals(3, uploaded.getAsJsonArray("points").size());
        waitUntil(() -> activeTour().isUploaded());
    }

    @Test
    public void withoutAConnectionTheSavedTourWaitsAndIsSentWhenTheConnectionIsBack() {
        SaveTourActivity save = launch(SaveTourActivity.class, recordTour());
        // The current network is kept so it can be restored, and setting it to null leaves the
        // device with no active connection.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        int before = ServerState.toursOf(backend, "anna@example.org").size();
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // an empty name: the tour is saved under its date
        saveOnMobileData(save);
        // The tour is saved locally, but the server's count stays where it was.
        waitUntil(() -> activeTour().isSaved());
        assertEquals(before, ServerState.toursOf(backend, "anna@example.org").size());
        // The default name is the save date in dd-MM-yyyy format.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), activeTour().getName());

        // The network is restored, and each registered callback is told directly that it is
        // available, which sets off the pending upload.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        // Exactly one tour more arrives on the server.
        waitUntil(() -> ServerState.toursOf(backend, "anna@example.org").size() == before + 1);
    }

    @Test
    public void aTourSavedAfterTheProfilesFirstLoadCountsOnceTheCachedStatisticsAreOlderThanFiveMinutes() throws Exception {
        Intent signedIn = signIn("anna@example.org", "Trail-2024");
        ActivityController<StartScreenActivity> main = Robolectric.buildActivity(StartScreenActivity.class, signedIn).setup();
        ProfileFragment profile = profileTab(main.get());
        // tvTimeFirst showing "1" marks that the profile's first load has finished, so the
        // altitude read next comes from that load.
        waitUntil(() -> profile.binding.tvTimeFirst.getText().toString().equals("1"));
        int climbed = Integer.parseInt(profile.binding.tvAltitudeUp.getText().toString());
        // the tour starts in a later second than the first load
        Thread.sleep(1100);

        // A copy of the sign-in intent is passed, because recordTour adds an extra to the intent
        // it is given, and the profile screen's own intent would otherwise change.
        SaveTourActivity save = launch(SaveTourActivity.class, recordTour(new Intent(signedIn)));
        ((EditText) save.findViewById(R.id.et_tour_name)).setText("Second loop");
        saveOnMobileData(save);
        waitUntil(() -> uploaded("Second loop") != null);
        // The presenter's userRepository is private in BasePresenter, so reflection reaches it.
        // setSyncTime(0) makes the cached statistics look older than five minutes.
        Field repository = BasePresenter.class.getDeclaredField("userRepository");
        repository.setAccessible(true);
        ((UserRepository) repository.get(profile.profileActivityPresenter)).setSyncTime(0);

        // Pausing and resuming the screen reloads the statistics. The new total is the old one
        // plus the 100 m climbed in the recorded tour.
        main.pause().resume();
        waitUntil(() -> profile.binding.tvAltitudeUp.getText().toString().equals(String.valueOf(climbed + 100)));
    }

    @Test
    public void aTourTheServerRefusesKeepsNoLaterSavedTourFromUploading() {
        // ben, so that anna's tours on the server stay as the other cases expect
        Intent main = signIn("ben@example.org", "Summit#42");
        // a saved tour of a single position, which the server refuses, waits first
        TourDb refused = new TourDb();
        // This tour has a key so it can be upserted, is marked saved so it waits to upload, and
        // holds a single point. Its creationType is "planned", so activeTour, which looks only for
        // "tracked", never returns it.
        refused.setKey("single-position");
        refused.setCreationType("planned");
        refused.setSaved(true);
        refused.setPoints(new RealmList<>(new LocationDb(47.26, 11.39)));
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(refused));
        }

        SaveTourActivity save = launch(SaveTourActivity.class, recordTour(main));
        ((EditText) save.findViewById(R.id.et_tour_name)).setText("After the refused one");
        saveOnMobileData(save);
        // The later tour must still reach the server even though the refused one was queued before
        // it.
        waitUntil(() -> ServerState.toursOf(backend, "ben@example.org").stream()
                .anyMatch(tour -> "After the refused one".equals(tour.get("title").getAsString())));
        waitUntil(() -> activeTour().isUploaded());
    }

    /** The tour of this title among those anna uploaded, or null. */
    private static JsonObject uploaded(String title) {
        // Searches only the account that recordTour() signs in, and returns null while no tour
        // with that title has arrived.
        for (JsonObject tour : ServerState.toursOf(backend, "anna@example.org")) {
            if (title.equals(tour.get("title").getAsString())) {
                return tour;
            }
        }
        return null;
    }

    /**
     * Taps save; off Wi-Fi the screen asks first, and the user goes on.
     */
    private static void saveOnMobileData(SaveTourActivity save) {
        // The confirmation dialog is read right after the click, so it must already be showing;
        // its continue button carries on with the save.
        save.findViewById(R.id.save_button).performClick();
        WebPagesTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), save.getString(R.string.map_continue)).performClick();
    }

    /** The recording service the map started runs and records three positions. */
    private void recordThreePositions() {
        // getNextStartedService takes the next service intent the app started; Robolectric does
        // not run it, so it is built, created and given a start command here.
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TourRecordingService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(TourRecordingService.class, started).create().startCommand(0, 1);

        // Each fix is fed through feed, so the recording service must already be running to
        // receive it.
        feed(47.2600, 11.3900, 600);
        feed(47.2700, 11.3900, 700);
        feed(47.2700, 11.4000, 650);
    }

    /**
     * Records a tour of three positions from the map tab and finishes it; returns the save screen
     * the map opens for it.
     */
    private Intent recordTour() {
        return recordTour(signIn("anna@example.org", "Trail-2024"));
    }

    /**
     * Adds the recording extra to the given intent itself, so callers that reuse the intent pass a
     * copy.
     */
    private Intent recordTour(Intent main) {
        main.putExtra("record_tour_notification_action", true);
        StartScreenActivity screen = launch(StartScreenActivity.class, main);
        RecordingFloatingPanel bar = screen.findViewById(R.id.recording_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());

        bar.binding.startRecordingButton.performClick();
        recordThreePositions();
        // 1.11 km north plus 0.75 km east rounds to "1.9 km" on the panel.
        waitUntil(() -> bar.binding.recordingPanelDetails.binding.tvDistance.getText().toString().equals("1.9 km"));
        TourDb tour = activeTour();
        assertEquals(3, tour.getPoints().size());
        assertEquals(100f, tour.getUpAltitude(), 0.01f);
        assertEquals(50f, tour.getDownAltitude(), 0.01f);

        // paused, a position is not recorded; finishing opens the save screen for the tour
        bar.binding.pauseRecordingButton.performClick();
        // Fed while paused; the point count stays at 3.
        feed(47.2800, 11.4000, 650);
        assertEquals(3, activeTour().getPoints().size());
        bar.binding.finishButton.performClick();
        // Finishing starts SaveTourActivity for a result, passing the tour's key and the
        // for-result flag.
        Intent save = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SaveTourActivity.class.getName(), save.getComponent().getClassName());
        assertEquals(tour.getKey(), save.getStringExtra("tour_key"));
        assertTrue(save.getBooleanExtra("save_tour_activity_is_for_result", false));
        return save;
    }

    /**
     * Feeds one GPS fix at the given position and altitude and lets the main looper deliver it.
     */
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
        // Idling runs the location callbacks, so callers can check the tour right after feed
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns a detached copy of the first tracked tour, so it stays usable after the realm
     * closes. The assertion fails the test when no tracked tour exists yet.
     */
    private static TourDb activeTour() {
        try (Realm realm = Realm.getDefaultInstance()) {
            TourDb tour = realm.where(TourDb.class).equalTo("creationType", "tracked").findFirst();
            assertNotNull(tour);
            return realm.copyFromRealm(tour);
        }
    }
}
