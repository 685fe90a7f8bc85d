/*
 * Drives the map tab of the main screen under Robolectric. It covers the device position and
 * coordinates panel, the sheets behind the map buttons, layer choice behind Pro, points of
 * interest, place search, offline and user maps, and place links. Most tests first get the visible
 * tour planning fragment with mapTab, then wait in mapOf for its MapboxMap and loaded style before
 * touching the map. tap, tapMap, longPressMap and drawUntil imitate the user by advancing the
 * shadow clock, feeding touch events or drawing frames, and by idling the main looper so handlers
 * run. mapTab and mapOf are also used from MapDeletingTest.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.poi.TourPlanningFragment;
import eu.ixmero.kompass.view.activity.LegendInformationActivity;
import eu.ixmero.kompass.view.activity.ParseDeepLinkActivity;
import eu.ixmero.kompass.view.activity.PoiDetailsActivity;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.payment.PaymentActivity;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import io.realm.Realm;
import util.Navigator;
import standin.server.Grants;

public class MapTabTest extends AppTestCase {

    @Test
    public void theMapShowsTheToursAroundAndFollowsThePosition() {
        // Grants fine location, enables the GPS provider and declares a compass, so the map can
        // take positions and switch to the compass mode checked at the end.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
        StartScreenActivity screen = launch(StartScreenActivity.class, signIn("anna@example.org", "Trail-2024"));
        TourPlanningFragment map = mapTab(screen);
        MapboxMap mapboxMap = mapOf(map);
        // Waits until the displayed tours include the lake loop and the style holds both the
        // unclustered tour layer and the cluster layer.
        waitUntil(() -> screen.getDisplayedTours().stream().anyMatch(t -> t.getTitle().equals("Lake shore loop"))
                && mapboxMap.getStyle().getLayer("tours-unclustered-layer-ud") != null
                && mapboxMap.getStyle().getLayer("tour-cluster-id-") != null);

        // The device reports a position: the coordinates panel shows it.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(47.2692);
        here.setLongitude(11.4041);
        here.setAltitude(574);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(locations).simulateLocation(here);
        TextView coordinates = map.requireView().findViewById(R.id.coordinates_text);
        // Worked example: 0.2692° × 60 = 16.152 minutes and 0.4041° × 60 = 24.246 minutes, giving
        // 47°16.152, 11°24.246. startsWith lets the panel show more after them.
        waitUntil(() -> coordinates.getText().toString().startsWith("47°16.152, 11°24.246"));

        // A tap on the position's line copies its coordinates and says so.
        map.requireView().findViewById(R.id.location_info_view).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds just the coordinates, not the rest of the panel's text.
        assertEquals("47°16.152, 11°24.246", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(ShadowDialog.getLatestDialog());

        // The locate button follows the position, a second tap also turns with the compass.
        View locate = map.requireView().findViewById(R.id.iv_locate);
        // tap moves the clock a second ahead first, so the second tap below is not ignored as too
        // soon after the first.
        tap(locate);
        waitUntil(() -> mapboxMap.getLocationComponent().getCameraMode() == 24);
        tap(locate);
        // The second tap must change the camera mode again, from 24 to 32. Both values are waited
        // for, since the change may not be immediate.
        waitUntil(() -> mapboxMap.getLocationComponent().getCameraMode() == 32);
    }

    @Test
    public void theSheetsOfferFullScreenTheLegendAndTheAddEntries() {
        // No sign-in, so the screen runs as a guest.
        StartScreenActivity screen = launch(StartScreenActivity.class, new Intent());
        TourPlanningFragment map = mapTab(screen);
        mapOf(map);

        sheetEntry(map, R.id.more_floating_button, R.id.about_button).performClick();
        assertEquals(View.VISIBLE, map.requireView().findViewById(R.id.exit_full_screen_button).getVisibility());
        // Full screen shows the exit button and hides the action buttons. INVISIBLE keeps their
        // space in the layout.
        assertEquals(View.INVISIBLE, map.requireView().findViewById(R.id.map_actions_layout).getVisibility());
        map.requireView().findViewById(R.id.exit_full_screen_button).performClick();
        assertEquals(View.VISIBLE, map.requireView().findViewById(R.id.map_actions_layout).getVisibility());

        // The add sheet offers the map download, a trip and planning.
        TextView plan = (TextView) sheetEntry(map, R.id.add_floating_button, R.id.third_option);
        assertEquals("Plan a tour", plan.getText().toString());
        // The first option is found through the plan entry's parent, so both must sit in the same
        // sheet.
        assertEquals("Download this map", ((TextView) ((View) plan.getParent()).findViewById(R.id.first_option)).getText().toString());

        sheetEntry(map, R.id.more_floating_button, R.id.help_button).performClick();
        Intent legend = nextScreen(screen);
        assertEquals(LegendInformationActivity.class.getName(), legend.getComponent().getClassName());
        // The legend is asked for the style named kompass_topo, the one this fresh guest start
        // shows.
        assertEquals("kompass_topo", legend.getStringExtra(LegendInformationActivity.MAP_STYLE));
        LegendInformationActivity shown = launch(LegendInformationActivity.class, legend);
        // A drawable on the legend image shows that an image was loaded for that style.
        assertNotNull(((ImageView) shown.findViewById(R.id.legend_image)).getDrawable());
    }

    @Test
    public void aChosenLayerIsKeptAndProLayersLeadToTheUpgrade() {
        StartScreenActivity screen = launch(StartScreenActivity.class, new Intent());
        TourPlanningFragment map = mapTab(screen);
        MapboxMap mapboxMap = mapOf(map);

        sheetEntry(map, R.id.layers_button, R.id.open_street_map_layer_layout).performClick();
        // The slope layer is already present in the style before the switch, at the opacity
        // checked below.
        waitUntil(() -> mapboxMap.getStyle() != null && mapboxMap.getStyle().getLayer("slope-layer-id") != null);

        // Without Pro, a Pro layer and the slope layer open the upgrade.
        sheetEntry(map, R.id.layers_button, R.id.satellite_map_layer_layout).performClick();
        // Without Pro, each gated choice starts PaymentActivity instead of being applied.
        assertEquals(PaymentActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        sheetEntry(map, R.id.layers_button, R.id.slope_switch).performClick();
        assertEquals(PaymentActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        // Opacity 0 means the slope layer stayed hidden after the upgrade was offered.
        assertEquals(0.0f, ((RasterLayer) mapboxMap.getStyle().getLayer("slope-layer-id")).getRasterOpacity().value, 0f);

        // The next start shows the chosen layer.
        TourPlanningFragment next = mapTab(launch(StartScreenActivity.class, new Intent()));
        mapOf(next);
        assertEquals(View.VISIBLE, sheetEntry(next, R.id.layers_button, R.id.selected_open_street_map_layout).getVisibility());
    }

    @Test
    public void withProTheSlopeLayerShowsOnTheMap() {
        Grants.pro(backend, "ben@example.org", Duration.ofDays(30));
        StartScreenActivity screen = launch(StartScreenActivity.class, signIn("ben@example.org", "Summit#42"));
        TourPlanningFragment map = mapTab(screen);
        MapboxMap mapboxMap = mapOf(map);

        sheetEntry(map, R.id.layers_button, R.id.slope_switch).performClick();
        // The style changes after the slope is switched on, so the setting must carry into the new
        // style.
        sheetEntry(map, R.id.layers_button, R.id.satellite_map_layer_layout).performClick();
        waitUntil(() -> mapboxMap.getStyle() != null && mapboxMap.getStyle().getLayer("slope-layer-id") != null);
        // The slope shows at opacity 0.4, and no payment screen was started.
        assertEquals(0.4f, ((RasterLayer) mapboxMap.getStyle().getLayer("slope-layer-id")).getRasterOpacity().value, 0f);
        assertEquals(null, nextStarted(screen));
    }

    @Test
    public void aPointOfInterestFromTheServerOpensItsDetails() {
        // Counted before the activity is built, since the fetch happens while the screen starts.
        int fetched = backend.requestCount("legacy/premium-poi");
        // The controller is kept so the activity can be paused and resumed below.
        ActivityController<StartScreenActivity> controller =
                Robolectric.buildActivity(StartScreenActivity.class, new Intent()).setup();
        StartScreenActivity screen = controller.get();
        TourPlanningFragment map = mapTab(screen);
        MapboxMap mapboxMap = mapOf(map);
        // Exactly one fetch of the premium points.
        waitUntil(() -> backend.requestCount("legacy/premium-poi") == fetched + 1);

        // Close to the hut, its marker shows when the map comes back to the screen.
        LatLng hut = new LatLng(47.2762, 11.4008);
        mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(hut).zoom(14).build()));
        controller.pause().resume();
        View card = map.requireView().findViewById(R.id.poi_details_layout);
        TextView title = card.findViewById(R.id.title_text);
        waitUntil(() -> card.getVisibility() == View.VISIBLE && title.getText().toString().equals("Lake Hut"));
        card.findViewById(R.id.close_button).performClick();
        assertEquals(View.GONE, card.getVisibility());
        tapMap(map, mapboxMap, hut);
        // Closing sets the card to GONE. A tap at the hut's screen point opens it again.
        assertEquals(View.VISIBLE, card.getVisibility());

        card.performClick();
        Intent opened = nextScreen(screen);
        assertEquals(PoiDetailsActivity.class.getName(), opened.getComponent().getClassName());
        PoiDetailsActivity details = launch(PoiDetailsActivity.class, opened);
        assertEquals("Lake Hut", ((TextView) details.findViewById(R.id.poi_title)).getText().toString());
        assertEquals("Seeweg 4, 6020 Lakeside, Tyrol", ((TextView) details.findViewById(R.id.poi_address)).getText().toString());
        details.findViewById(R.id.phone_button).performClick();
        // Phone, mail and web each start an intent whose data URI holds the value shown.
        // Directions only need the hut's latitude in theirs.
        assertEquals("tel:+43 512 123456", nextStarted(details).getData().toString());
        details.findViewById(R.id.mail_button).performClick();
        assertEquals("mailto:hut@lakeside.example", nextStarted(details).getData().toString());
        details.findViewById(R.id.web_button).performClick();
        assertEquals("https://lakeside.example/hut", nextStarted(details).getData().toString());
        details.findViewById(R.id.directions_button).performClick();
        assertTrue(nextStarted(details).getData().toString().contains("47.2762"));
        details.findViewById(R.id.share_button).performClick();
        // Share goes through a chooser, which carries the actual send intent in EXTRA_INTENT.
        Intent share = nextStarted(details).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Lake Hut\nSeeweg 4"));
        details.findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the title, a newline and the address on the clipboard.
        assertEquals("Lake Hut\nSeeweg 4, 6020 Lakeside, Tyrol", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        details.findViewById(R.id.info_button).performClick();
        // Info opens a dialog fragment, found by its tag.
        waitUntil(() -> details.getSupportFragmentManager().findFragmentByTag("InfoFragmentDialog.Fragment.Tag") != null);
    }

    @Test
    public void aPlaceFoundByNameMovesTheMapThereAndALongPressNamesAPoint() {
        StartScreenActivity screen = launch(StartScreenActivity.class, new Intent());
        TourPlanningFragment map = mapTab(screen);
        MapboxMap mapboxMap = mapOf(map);
        EditText search = map.requireView().findViewById(R.id.search_edit_text);
        RecyclerView results = map.requireView().findViewById(R.id.rv_search);

        int searches = backend.requestCount("photon.maps.example/api");
        // This query gets no places from the server, so once the answer arrives the list stays
        // GONE.
        search.setText("zzzq");
        waitUntil(() -> backend.requestCount("photon.maps.example/api") == searches + 1);
        // Waiting for the progress bar to go lets the answer be applied before the list is
        // checked.
        waitUntil(() -> map.requireView().findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());

        search.setText("lake hut");
        waitUntil(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() == 1);
        results.measure(0, 0);
        // Measuring and laying out the list creates its view holders. Without a layout,
        // findViewHolderForAdapterPosition returns null.
        results.layout(0, 0, 1000, 1000);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits until the camera reaches latitude 47.276 within 1e-6, then checks both
        // coordinates.
        waitUntil(() -> Math.abs(mapboxMap.getCameraPosition().target.getLatitude() - 47.276) < 1e-6);
        assertEquals(47.276, mapboxMap.getCameraPosition().target.getLatitude(), 1e-6);
        assertEquals(11.401, mapboxMap.getCameraPosition().target.getLongitude(), 1e-6);

        // A long press next to the hut names the point and gives its altitude.
        TextView info = (TextView) ((ViewGroup) map.requireView().findViewById(R.id.location_info_view)).getChildAt(0);
        longPressMap(map, mapboxMap, new LatLng(47.2765, 11.4012));
        // The panel names the place and ends with its altitude in metres.
        waitUntil(() -> info.getText().toString().startsWith("Lake Hut") && info.getText().toString().endsWith(" m"));
        assertEquals(View.VISIBLE, map.requireView().findViewById(R.id.location_panel).getVisibility());
    }

    @Test
    public void theSearchBarListsThePlacesTypedAndItsBackAndCloseButtonsCloseIt() throws Exception {
        TourPlanningFragment map = mapTab(launch(StartScreenActivity.class, new Intent()));
        mapOf(map);
        View bar = map.requireView().findViewById(R.id.search_bar_motion_layout);
        EditText input = bar.findViewById(R.id.search_input);
        RecyclerView results = map.requireView().findViewById(R.id.rv_search);
        // Runs the same open, type and close steps once for each button, reopening the bar each
        // time.
        for (int button : new int[] {R.id.search_back_button, R.id.close_button}) {
            tap(map.requireView().findViewById(R.id.search_floating_button));
            // drawUntil is needed because the bar moves only in frames that are drawn.
            drawUntil(bar, () -> input.isShown() && input.hasFocus());
            input.setText("lake hut");
            waitUntil(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() == 1);
            bar.findViewById(button).performClick();
            drawUntil(bar, () -> !input.isShown());
            // Closing the bar also hides the result list.
            assertEquals(View.GONE, results.getVisibility());
        }
    }

    /**
     * Plays the device's display until the condition holds: it draws the view a frame every 16 ms
     * (the host draws none), and the search bar moves in those frames.
     */
    static void drawUntil(View view, BooleanSupplier condition) throws InterruptedException {
        // A 1×1 bitmap is enough as a surface for the draw calls.
        Canvas display = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            // After 30 seconds the assertion fails instead of looping forever.
            assertTrue(System.currentTimeMillis() < end);
            view.draw(display);
            // Each frame advances the main looper by 16 ms and also sleeps the same real time, so
            // both clocks move.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(16);
        }
    }

    /**
     * Presses at the place's screen point, holds for one second of clock time, then lifts, so the
     * press lasts long enough to count as a long press.
     */
    static void longPressMap(TourPlanningFragment map, MapboxMap mapboxMap, LatLng place) {
        PointF at = mapboxMap.getProjection().toScreenLocation(place);
        View mapView = map.requireView().findViewById(R.id.map_view);
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        // Advancing the clock and idling the looper while the finger is down lets a pending
        // long-press callback run before the up event.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The up event keeps the press's down time and carries the later clock time.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    @Test
    public void aStoredOfflineMapShowsOnTheMapItIsOpenedWith() {
        OfflineMapDb stored = new OfflineMapDb();
        stored.setId(42L);
        stored.setName("Lake district");
        stored.setMapMemory(12.5f);
        stored.setDownloaded(true);
        try (Realm realm = Realm.getDefaultInstance()) {
            // The row is written before the screen starts, so it is present when the map opens.
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(stored));
        }
        // Navigator gets the map's id as text. The activity it starts is taken from the
        // application's queue and launched.
        Navigator.openTourOnMap(RuntimeEnvironment.getApplication(), "42");
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TourPlanningFragment map = mapTab(launch(StartScreenActivity.class, opened));
        mapOf(map);
        TextView title = map.requireView().findViewById(R.id.download_title_text);
        // The title is the name, a colon and the memory in MB, so 12.5 gives Lake district: 12.5
        // MB.
        waitUntil(() -> title.getText().toString().equals("Lake district: 12.5 MB"));
    }

    /**
     * A finger's tap on the map at the place.
     */
    static void tapMap(TourPlanningFragment map, MapboxMap mapboxMap, LatLng place) {
        // Converts the place to its pixel point for the current camera.
        PointF at = mapboxMap.getProjection().toScreenLocation(place);
        View mapView = map.requireView().findViewById(R.id.map_view);
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        // Down and up come 50 ms apart, far below the second held in longPressMap, so this is a
        // short tap.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        // Idling runs the tap's handling before the caller checks the screen.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theUsersOwnMapsAreLaidOverTheMapForAnAccountOnly() throws Exception {
        // A guest is offered the login instead.
        TourPlanningFragment guestMap = mapTab(launch(StartScreenActivity.class, new Intent()));
        mapOf(guestMap);
        CompoundButton guestSwitch = (CompoundButton) sheetEntry(guestMap, R.id.layers_button, R.id.user_hiking_maps_switch);
        guestSwitch.performClick();
        // The guest's switch stays off, and a dialog is shown instead.
        assertFalse(guestSwitch.isChecked());
        assertNotNull(ShadowDialog.getLatestDialog());

        Intent main = signIn("anna@example.org", "Trail-2024");
        OfflineMapDb area = new OfflineMapDb();
        area.setId(61L);
        area.setName("Lake shore");
        // Stored for user id u1001 with an area and not marked downloaded.
        area.setUserId("u1001");
        ArrayList<LatLngBounds> bounds = new ArrayList<>();
        // from takes north, east, south, west.
        bounds.add(LatLngBounds.from(47.3, 11.45, 47.25, 11.38));
        area.setMapBounds(OfflineMapDb.toOfflineMapBounds(bounds));
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(area));
        }
        TourPlanningFragment map = mapTab(launch(StartScreenActivity.class, main));
        mapOf(map);
        sheetEntry(map, R.id.layers_button, R.id.user_hiking_maps_switch).performClick();
        File style = new File(RuntimeEnvironment.getApplication().getFilesDir(), "user_hike_maps_img.json");
        // Switching on writes the overlay style file into the app's files directory, and the test
        // waits for it.
        waitUntil(style::exists);
        String json = new String(Files.readAllBytes(style.toPath()), StandardCharsets.UTF_8);
        assertTrue(json.contains("\"overlay\":\"hike\""));
        // Bounds come out as west, south, east, north, so the box above gives [11.38, 47.25,
        // 11.45, 47.3].
        assertTrue(json.contains("\"bounds\":[11.38,47.25,11.45,47.3]"));
    }

    @Test
    public void aLinkToAPlaceOpensTheMapThereWithThePlaceNamed() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.outdoor-maps.example/location?lat=47.2765&lon=11.4012"));
        // The parser activity reads the link and starts the next screen, which is then launched
        // with that intent.
        ParseDeepLinkActivity parser = launch(ParseDeepLinkActivity.class, link);
        TourPlanningFragment map = mapTab(launch(StartScreenActivity.class, nextStarted(parser)));
        MapboxMap mapboxMap = mapOf(map);
        TextView info = (TextView) ((ViewGroup) map.requireView().findViewById(R.id.location_info_view)).getChildAt(0);
        waitUntil(() -> info.getText().toString().equals("Lake Hut · 581 m"));
        // The camera also moves to the link's latitude.
        waitUntil(() -> Math.abs(mapboxMap.getCameraPosition().target.getLatitude() - 47.2765) < 1e-6);
    }

    /**
     * Opens the sheet behind the map's button and finds one of its entries.
     */
    static View sheetEntry(TourPlanningFragment map, int button, int entry) {
        // Uses tap rather than performClick, so a button tapped moments before still reacts.
        tap(map.requireView().findViewById(button));
        // A one-element array lets the lambda store what it finds.
        View[] found = new View[1];
        waitUntil(() -> {
            // Every child fragment with a view is searched. If several hold the entry, the last
            // one found wins.
            for (Fragment sheet : map.getChildFragmentManager().getFragments()) {
                if (sheet.getView() != null && sheet.getView().findViewById(entry) != null) {
                    found[0] = sheet.getView().findViewById(entry);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Taps a button that ignores taps within a second of the last one, a second after the last.
     */
    static void tap(View button) {
        // Moving the clock a second ahead puts this tap outside the one-second window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        button.performClick();
    }

    /**
     * Waits until a TourPlanningFragment exists that is not hidden and has a view, then returns
     * it.
     */
    static TourPlanningFragment mapTab(StartScreenActivity screen) {
        TourPlanningFragment[] found = new TourPlanningFragment[1];
        waitUntil(() -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof TourPlanningFragment && !fragment.isHidden() && fragment.getView() != null) {
                    found[0] = (TourPlanningFragment) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Returns the map only once its style has loaded, since layer and camera checks need the
     * style.
     */
    static MapboxMap mapOf(TourPlanningFragment map) {
        MapboxMap[] found = new MapboxMap[1];
        ((MapView) map.requireView().findViewById(R.id.map_view)).getMapAsync(m -> found[0] = m);
        waitUntil(() -> found[0] != null && found[0].getStyle() != null);
        return found[0];
    }
}
