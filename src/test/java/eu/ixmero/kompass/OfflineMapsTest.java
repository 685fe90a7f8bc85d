/*
 * Drives the app under Robolectric to check downloading, listing, renaming, cancelling and
 * stopping offline maps. Each test checks the outcome in the backend account, in the OfflineMapDb
 * rows stored in Realm and in the offline regions that OfflineManager lists. Tests sign in, then
 * open either the map tab's download mode or the downloads screen. They then play the device's
 * part by running the service the app queued, because Robolectric only records started services.
 * The static helpers poll with waitUntil until views, sheet fragments or asynchronous callbacks
 * have arrived, and the other test classes in this package reuse several of them.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.poi.TourPlanningFragment;
import app.profile.ProfileFragment;
import eu.ixmero.kompass.model.OfflineRegionModel;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.services.MapDeletingService;
import eu.ixmero.kompass.services.MapDownloadingService;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.UserDownloadsManagementActivity;
import eu.ixmero.kompass.view.activity.payment.PaymentActivity;
import io.realm.Realm;
import standin.server.Grants;

public class OfflineMapsTest extends AppTestCase {

    @Test
    public void aProUserDownloadsTheVisibleAreaWhichTheServerThenHolds() {
        Grants.pro(backend, "ben@example.org", Duration.ofDays(30));
        // Gives the data directory a size and free space through ShadowStatFs, so any storage
        // check the app makes before a download finds room.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 1_000_000, 1_000_000);
        StartScreenActivity screen = launch(StartScreenActivity.class, signIn("ben@example.org", "Summit#42"));
        TourPlanningFragment map = downloadMode(screen);

        map.requireView().findViewById(R.id.download_map_area_button).performClick();
        // Types the area's name into the input dialog and confirms it, plus any dialog that
        // follows it, up to three.
        answerDialogs("Valley");
        // Nothing is downloaded until the queued service is run here.
        runMapDownloadingService();
        View done = map.requireView().findViewById(R.id.download_done_loading_layout);
        waitUntil(() -> done.getVisibility() == View.VISIBLE);

        // The area is registered on the server, stored as downloaded under the server's id, and
        // its region carries that id.
        List<Integer> areas = backend.account("ben@example.org").mapAreaIds();
        // Exactly one area must have been registered with the server, so a repeated registration
        // would fail here.
        assertEquals(1, areas.size());
        OfflineMapDb stored = storedMap(areas.get(0));
        assertNotNull(stored);
        assertTrue(stored.isDownloaded());
        assertEquals("Valley", stored.getName());
        // Only one row is stored in all, so the map is not kept a second time under some other id.
        assertEquals(1, storedMaps().size());
        // The cast matters: regionIds returns Longs, and a List holding an Integer would never
        // equal it.
        assertEquals(List.of((long) areas.get(0)), regionIds());
    }

    @Test
    public void withoutProTheDownloadLeadsToTheUpgrade() {
        StartScreenActivity screen = launch(StartScreenActivity.class, signIn("cara@example.org", "Ridge-Walk7"));
        TourPlanningFragment map = downloadMode(screen);
        map.requireView().findViewById(R.id.download_map_area_button).performClick();
        // Without a pro grant, the tap opens the payment screen instead of the download.
        assertEquals(PaymentActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        // getNextStartedService returns null when the app queued no service, so no download began.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void theDownloadsScreenListsTheUsersMapsRenamesThemAndShowsThemOnTheMap() {
        StartScreenActivity screen = launch(StartScreenActivity.class, signIn("anna@example.org", "Trail-2024"));
        UserDownloadsManagementActivity downloads = openDownloads(screen);

        // The server's map of the user is listed.
        View row = mapRow(downloads, "Lake shore");
        // Waits for the loading view to disappear so the list has finished loading before the
        // rename starts.
        waitUntil(() -> downloads.findViewById(R.id.loading_view).getVisibility() == View.GONE);

        // A map stored on the device only has the name "Valley": renaming to it numbers the name;
        // an empty name is refused.
        OfflineMapDb local = new OfflineMapDb();
        local.setId(42);
        local.setName("Valley");
        local.setUserId("u1001");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(local));
        }
        row.findViewById(R.id.open_button).performClick();
        sheetOption(downloads, R.id.change_option);
        // An empty name is typed and confirmed, but the dialog stays open. answerDialogs sees the
        // same dialog again and returns, and the stored name is unchanged.
        answerDialogs("");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Lake shore", storedMap(7001).getName());
        answerDialogs("valley");
        // Waits because the renamed row is written asynchronously.
        waitUntil(() -> "valley(1)".equals(storedMap(7001).getName()));
        // Finds the row again to check that the list shows the new name.
        mapRow(downloads, "valley(1)");

        // Shown on the map: the map tab opens at the map's area.
        mapRow(downloads, "valley(1)").findViewById(R.id.open_button).performClick();
        sheetOption(downloads, R.id.select_option);
        Intent onMap = nextScreen(downloads);
        assertEquals(StartScreenActivity.class.getName(), onMap.getComponent().getClassName());
        // The intent back to the start screen carries the map's area in its "location" extra.
        assertTrue(onMap.hasExtra("location"));
    }

    @Test
    public void aDownloadingMapShowsItsProgressInItsRow() {
        StartScreenActivity screen = launch(StartScreenActivity.class, signIn("anna@example.org", "Trail-2024"));
        UserDownloadsManagementActivity downloads = openDownloads(screen);
        // Ticking the first row's check box queues its download.
        mapRow(downloads, null).findViewById(R.id.map_check_box).performClick();
        runService(MapDownloadingService.class);

        // While the map comes in, its row shows how far it is.
        waitUntil(() -> {
            LinearProgressIndicator progress = mapRow(downloads, null).findViewById(R.id.progress_indicator);
            // A value strictly between 0 and 100 proves the row was seen mid-download: 0 would
            // mean not started and 100 finished.
            return progress.isShown() && progress.getProgress() > 0 && progress.getProgress() < 100;
        });
    }

    /** Waits for the row of the map with this name (any map for null) in the downloads screen's list. */
    static View mapRow(UserDownloadsManagementActivity downloads, String name) {
        // A one-element array, because the lambda cannot assign a captured local.
        View[] found = new View[1];
        waitUntil(() -> {
            RecyclerView list = downloads.findViewById(R.id.offline_maps_list);
            // The list may not be inflated yet, so a null list just counts as not found on this
            // poll.
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                // Only rows that RecyclerView has laid out are its children, so off-screen maps
                // are not found.
                TextView text = list.getChildAt(i).findViewById(R.id.map_name_text);
                // contentEquals compares against the CharSequence directly. There is no break, so
                // when several rows match, the last one is returned.
                if (text != null && (name == null || name.contentEquals(text.getText()))) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps an option of the map's options sheet. */
    static void sheetOption(UserDownloadsManagementActivity downloads, int option) {
        View[] found = new View[1];
        waitUntil(() -> {
            // Searches every fragment, because the options sheet is found by the view it holds,
            // not by a tag.
            for (Fragment sheet : downloads.getSupportFragmentManager().getFragments()) {
                if (sheet.getView() != null && sheet.getView().findViewById(option) != null) {
                    found[0] = sheet.getView().findViewById(option);
                }
            }
            return found[0] != null;
        });
        found[0].performClick();
        // Runs the work the click posted to the main looper before returning to the test.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aDownloadIsCancelledFromItsNotification() {
        StartScreenActivity screen = launch(StartScreenActivity.class, signIn("anna@example.org", "Trail-2024"));
        UserDownloadsManagementActivity downloads = openDownloads(screen);
        mapRow(downloads, null).findViewById(R.id.map_check_box).performClick();
        ServiceController<MapDownloadingService> service = runService(MapDownloadingService.class);
        // Waits until the region exists, so the cancel reaches a download that is actually
        // running.
        waitUntil(() -> !regionIds().isEmpty());

        Notification shown = Shadows.shadowOf(service.get()).getLastForegroundNotification();
        // The first action of the service's foreground notification is taken as the cancel.
        // getSavedIntent unwraps the intent inside its PendingIntent.
        Intent cancel = Shadows.shadowOf(shown.actions[0].actionIntent).getSavedIntent();
        // Delivers the cancel to the same service instance as a second start, with start id 2.
        service.withIntent(cancel).startCommand(0, 2);
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
        waitUntil(() -> regionIds().isEmpty());
        // Cancelling removes the region and leaves the stored map marked as not downloaded.
        assertTrue(!storedMap(7001).isDownloaded());
    }

    @Test
    public void logoutStopsARunningDownload() {
        StartScreenActivity screen = launch(StartScreenActivity.class, signIn("anna@example.org", "Trail-2024"));
        UserDownloadsManagementActivity downloads = openDownloads(screen);
        mapRow(downloads, null).findViewById(R.id.map_check_box).performClick();
        ServiceController<MapDownloadingService> service = runService(MapDownloadingService.class);
        // Lets the started service begin its download before logging out.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        ProfileFragment profile = profileTab(screen);
        profile.binding.profileItemsLayout.binding.logoutItem.performClick();
        // Null text: the logout dialog is only confirmed.
        answerDialogs(null);
        Intent stop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("stop_map_downloading_on_logout", stop.getAction());
        // The stop request queued by the logout is delivered to the running service.
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
        service.destroy();

        OfflineRegion[] region = new OfflineRegion[1];
        OfflineRegionStatus[] status = new OfflineRegionStatus[1];
        // Unlike a cancel, logout keeps the region of map 7001. The assignment inside the
        // condition captures it once it is listed.
        waitUntil(() -> (region[0] = region(7001)) != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        region[0].getStatus(new OfflineRegion.OfflineRegionStatusCallback() {
            @Override
            public void onStatus(OfflineRegionStatus s) {
                status[0] = s;
            }

            @Override
            public void onError(String error) {
            }
        });
        waitUntil(() -> status[0] != null);
        // The region is inactive and incomplete: the download was stopped partway and its region
        // kept.
        assertEquals(OfflineRegion.STATE_INACTIVE, status[0].getDownloadState());
        assertTrue(!status[0].isComplete());
    }

    /** The map tab's more sheet, "my maps": the downloads screen. */
    static UserDownloadsManagementActivity openDownloads(StartScreenActivity screen) {
        TourPlanningFragment map = MapTabTest.mapTab(screen);
        MapTabTest.mapOf(map);
        MapTabTest.sheetEntry(map, R.id.more_floating_button, R.id.my_maps_button).performClick();
        // Robolectric only records the started activity, so its intent is checked and then
        // launched by hand.
        Intent opened = nextScreen(screen);
        assertEquals(UserDownloadsManagementActivity.class.getName(), opened.getComponent().getClassName());
        return launch(UserDownloadsManagementActivity.class, opened);
    }

    /** Plays the device's part: runs the next service the app started, which is of this type. */
    static <T extends android.app.Service> ServiceController<T> runService(Class<T> type) {
        Intent[] started = new Intent[1];
        // Polls because the app may queue the service asynchronously. The assignment inside the
        // condition keeps the intent.
        waitUntil(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        // A different queued service fails the test here rather than being run.
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // Creates the service and delivers the intent as its first start command (flags 0, start
        // id 1).
        return Robolectric.buildService(type, started[0]).create().startCommand(0, 1);
    }

    /** The ids of the map models of the offline regions there are. */
    static List<Long> regionIds() {
        List<Long> ids = new ArrayList<>();
        boolean[] listed = new boolean[1];
        // listOfflineRegions answers through a callback, so the ids are gathered there and read
        // after the wait.
        OfflineManager.getInstance(RuntimeEnvironment.getApplication()).listOfflineRegions(new OfflineManager.ListOfflineRegionsCallback() {
            @Override
            public void onList(OfflineRegion[] offlineRegions) {
                for (OfflineRegion region : offlineRegions) {
                    // Each region's metadata is parsed back into an OfflineRegionModel to read the
                    // map id it was created with.
                    ids.add(OfflineRegionModel.getModel(region.getMetadata()).getId());
                }
                // onError never sets this flag, so an error does not end the wait.
                listed[0] = true;
            }

            @Override
            public void onError(String error) {
            }
        });
        waitUntil(() -> listed[0]);
        return ids;
    }

    /**
     * Finds the offline region whose metadata id equals mapId, or null if there is none. It uses
     * the same asynchronous listing and wait as regionIds, and the last match wins.
     */
    static OfflineRegion region(long mapId) {
        OfflineRegion[] found = new OfflineRegion[1];
        boolean[] listed = new boolean[1];
        OfflineManager.getInstance(RuntimeEnvironment.getApplication()).listOfflineRegions(new OfflineManager.ListOfflineRegionsCallback() {
            @Override
            public void onList(OfflineRegion[] offlineRegions) {
                for (OfflineRegion region : offlineRegions) {
                    if (OfflineRegionModel.getModel(region.getMetadata()).getId() == mapId) {
                        found[0] = region;
                    }
                }
                listed[0] = true;
            }

            @Override
            public void onError(String error) {
            }
        });
        waitUntil(() -> listed[0]);
        return found[0];
    }

    /**
     * Opens the map tab's download mode from its add sheet, which closes, and waits for the size of
     * the visible area's map.
     */
    static TourPlanningFragment downloadMode(StartScreenActivity screen) {
        TourPlanningFragment map = MapTabTest.mapTab(screen);
        MapTabTest.mapOf(map);
        MapTabTest.sheetEntry(map, R.id.add_floating_button, R.id.first_option).performClick();
        TextView size = map.requireView().findViewById(R.id.download_size_text);
        // The size text must look like "12.5 MB" or "800KB", and the add sheet, found by its tag,
        // must be gone before the map is returned.
        waitUntil(() -> size.getText().toString().matches("[0-9.,]+ ?[KM]B")
                && map.getChildFragmentManager().findFragmentByTag("AddMapActionsDialogFragment.Fragment.Tag") == null);
        return map;
    }

    /** Confirms the app's dialogs as they come, typing the text where one asks for it. */
    static void answerDialogs(String text) {
        Dialog answered = null;
        // At most three dialogs are answered, which bounds chains of confirmations.
        for (int i = 0; i < 3; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Stops when nothing is showing or when the same dialog is still on top, as happens
            // when a confirm is refused and the dialog stays open.
            if (dialog == null || !dialog.isShowing() || dialog == answered) {
                return;
            }
            answered = dialog;
            EditText input = dialog.findViewById(R.id.input_dialog_edit_text);
            // The text is typed only into a visible input. With null text, or a dialog without
            // input, the dialog is just confirmed.
            if (text != null && input != null && input.getVisibility() == View.VISIBLE) {
                input.setText(text);
            }
            dialog.findViewById(R.id.input_dialog_confirm).performClick();
            // Lets the confirm's posted work run, so the next dialog, if any, is already showing
            // on the next pass.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** Plays the device's part: runs the map download the app started. */
    static void runMapDownloadingService() {
        runService(MapDownloadingService.class);
    }

    static OfflineMapDb storedMap(long id) {
        try (Realm realm = Realm.getDefaultInstance()) {
            OfflineMapDb map = realm.where(OfflineMapDb.class).equalTo("id", id).findFirst();
            // copyFromRealm returns a detached copy that can still be read after the Realm closes.
            // The method returns null when no row has this id.
            return map != null ? realm.copyFromRealm(map) : null;
        }
    }

    static List<OfflineMapDb> storedMaps() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Copies all rows out before the try block closes the Realm.
            return realm.copyFromRealm(realm.where(OfflineMapDb.class).findAll());
        }
    }
}
