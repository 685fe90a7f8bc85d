/*
 * Covers downloading a stored map again and deleting it from the downloads screen, and migrating
 * maps stored in an old format. It uses the OfflineMapsTest helpers to find rows, run services and
 * read stored maps and region ids. The first test opens the downloads list from the profile tab,
 * downloads map 7001 again, then deletes it. It then waits until neither the server account nor
 * Realm holds that map. The second seeds two old downloaded maps, one with an area and one
 * without, and checks that opening the map starts the download service in migration mode.
 */
package eu.ixmero.kompass;

import static eu.ixmero.kompass.OfflineMapsTest.mapRow;
import static eu.ixmero.kompass.OfflineMapsTest.regionIds;
import static eu.ixmero.kompass.OfflineMapsTest.runService;
import static eu.ixmero.kompass.OfflineMapsTest.storedMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import io.realm.Realm;

import eu.ixmero.kompass.services.MapDeletingService;
import eu.ixmero.kompass.services.MapDownloadingService;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.UserDownloadsManagementActivity;

/**
 * Downloading a map again and deleting it, with a server of its own (the map is gone after).
 */
public class MapDeletingTest extends AppTestCase {

    @Test
    public void aMapIsDownloadedAgainThenDeletedFromTheDeviceAndTheServer() {
        StartScreenActivity screen = launch(StartScreenActivity.class, signIn("anna@example.org", "Trail-2024"));
        profileTab(screen).binding.myDownloadsButton.performClick();
        Intent opened = nextScreen(screen);
        assertEquals(UserDownloadsManagementActivity.class.getName(), opened.getComponent().getClassName());
        UserDownloadsManagementActivity downloads = launch(UserDownloadsManagementActivity.class, opened);

        // Ticking the row's box asks for the download, which the downloading service run next
        // carries out.
        mapRow(downloads, "Lake shore").findViewById(R.id.map_check_box).performClick();
        runService(MapDownloadingService.class);
        waitUntil(() -> storedMap(7001) != null && storedMap(7001).isDownloaded());
        // Exactly one region is stored, the one for map 7001.
        assertEquals(List.of(7001L), regionIds());

        mapRow(downloads, "Lake shore").findViewById(R.id.delete_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MapDeletingService deleting = runService(MapDeletingService.class).get();
        // Both the server's map list and the local row must be gone before the checks.
        waitUntil(() -> backend.account("anna@example.org").mapAreaIds().isEmpty() && storedMap(7001) == null);
        assertTrue(regionIds().isEmpty());
        // The deleting service stopped itself once its work was done.
        assertTrue(Shadows.shadowOf(deleting).isStoppedBySelf());
        // One row is left in the list, and it shows no map name.
        waitUntil(() -> ((RecyclerView) downloads.findViewById(R.id.offline_maps_list)).getChildCount() == 1
                && downloads.findViewById(R.id.map_name_text) == null);
    }

    @Test
    public void mapsOfTheOldFormatAreDownloadedAgainAndTheOthersNamed() {
        Intent main = signIn("anna@example.org", "Trail-2024");
        try (Realm realm = Realm.getDefaultInstance()) {
            // Both maps are written in one transaction. copyToRealmOrUpdate replaces any row with
            // the same id.
            realm.executeTransaction(r -> {
                r.copyToRealmOrUpdate(oldMap(51, "Old valley", true));
                r.copyToRealmOrUpdate(oldMap(52, "Old ridge", false));
            });
        }
        StartScreenActivity screen = launch(StartScreenActivity.class, main);
        MapTabTest.mapOf(MapTabTest.mapTab(screen));
        // peek reads the started service's intent and leaves it in place.
        Intent migration = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        assertTrue(migration.getBooleanExtra("is_migrating_maps", false));
        runService(MapDownloadingService.class);

        waitUntil(() -> storedMap(51).isMapMigrated() && ShadowDialog.getLatestDialog() != null);
        // Only map 51, the one with an area, gets a region. Map 52, which has none, is named in
        // the dialog instead.
        assertEquals(List.of(51L), regionIds());
        TextView notice = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Old ridge", notice.getText().toString());
    }

    /** A downloaded map of the old format, with or without its area. */
    private static OfflineMapDb oldMap(long id, String name, boolean withArea) {
        OfflineMapDb map = new OfflineMapDb();
        map.setId(id);
        map.setName(name);
        map.setUserId("u1001");
        map.setDownloaded(true);
        // Without an area, no bounds are set on the map.
        if (withArea) {
            ArrayList<LatLngBounds> area = new ArrayList<>();
            // from takes north, east, south, west, which here gives latitudes 47.25 to 47.3 and
            // longitudes 11.38 to 11.45.
            area.add(LatLngBounds.from(47.3, 11.45, 47.25, 11.38));
            map.setMapBounds(OfflineMapDb.toOfflineMapBounds(area));
        }
        return map;
    }
}
