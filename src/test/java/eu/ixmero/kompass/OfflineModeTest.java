/*
 * Seeds a downloaded map both as an OfflineMapDb row and as an offline region whose metadata
 * carries its id. It then switches offline mode on in the downloads screen. Through the backend's
 * request counts, it checks that the camera moves into the stored area without new tour searches,
 * and that a fresh start from the splash screen sends no request.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import eu.ixmero.kompass.model.OfflineRegionModel;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.view.activity.SplashActivity;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.UserDownloadsManagementActivity;
import io.realm.Realm;

/**
 * Offline mode, switched on in the downloads screen: the map shows the downloaded maps, and the
 * next start asks the network for nothing.
 */
public class OfflineModeTest extends AppTestCase {

    @Test
    public void inOfflineModeTheMapShowsTheDownloadedMapsAndTheStartMakesNoRequest() {
        Intent main = signIn("anna@example.org", "Trail-2024");
        // LatLngBounds.from takes north, east, south and west, so the area spans 46.6 to 46.65 N
        // and 11.9 to 12.0 E.
        LatLngBounds area = LatLngBounds.from(46.65, 12.0, 46.6, 11.9);
        // The map is seeded before launch, so the app finds it from the start.
        downloaded(7001, "Lake shore", area);
        StartScreenActivity screen = launch(StartScreenActivity.class, main);
        MapboxMap map = MapTabTest.mapOf(MapTabTest.mapTab(screen));
        UserDownloadsManagementActivity downloads = OfflineMapsTest.openDownloads(screen);

        // The tour count is taken just before the switch, so the check covers only requests the
        // switch could cause.
        int searches = backend.requestCount("/v2/tour");
        downloads.findViewById(R.id.offline_mode_switch).performClick();
        waitUntil(() -> area.contains(map.getCameraPosition().target));
        assertEquals(searches, backend.requestCount("/v2/tour"));

        // This count is taken before the restart and must be unchanged after the splash screen
        // hands on to the start screen.
        int requests = backend.requestCount("");
        Intent next = nextScreen(launch(SplashActivity.class, new Intent()));
        assertEquals(StartScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(requests, backend.requestCount(""));
    }

    /** A map of the user's that is on the device: stored as downloaded, with its region. */
    private static void downloaded(long id, String name, LatLngBounds area) {
        OfflineMapDb map = new OfflineMapDb();
        map.setId(id);
        map.setName(name);
        // The server id is the same number as the local id, written as a string.
        map.setServerId(String.valueOf(id));
        map.setUserId("u1001");
        map.setDownloaded(true);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(map));
        }
        OfflineRegion[] created = new OfflineRegion[1];
        // Defines the region over the area at zooms 10 to 14 and pixel ratio 1. Its metadata comes
        // from toMetadata, so OfflineRegionModel.getModel reads the id back.
        OfflineManager.getInstance(RuntimeEnvironment.getApplication()).createOfflineRegion(
                new OfflineTilePyramidRegionDefinition("style", area, 10, 14, 1),
                new OfflineRegionModel(id, name, "Kompass").toMetadata(), new OfflineManager.CreateOfflineRegionCallback() {
                    @Override
                    public void onCreate(OfflineRegion region) {
                        created[0] = region;
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
        // Region creation is asynchronous, so the helper returns only after onCreate has run.
        waitUntil(() -> created[0] != null);
    }
}
