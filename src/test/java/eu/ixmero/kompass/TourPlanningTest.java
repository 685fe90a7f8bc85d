/*
 * Drives the map tab's tour planner end to end under Robolectric. Each test launches the start
 * screen and reaches the planning fragment and its map through MapTabTest helpers. It opens the
 * planning sheet with planOnTheMap and places points by tapping fixed coordinates. Assertions read
 * the planner's summary text, its point rows and the map's polylines. sheetView polls the
 * fragment's child dialogs for option buttons that appear later, and backend request counts show
 * when a routing call has been answered. Device position comes from locatingDevice and moveTo,
 * which feed fixes into the shadow LocationManager.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.poi.TourPlanningFragment;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.UserToursActivity;
import eu.ixmero.kompass.view.activity.tours.SaveTourActivity;
import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;
import io.realm.Realm;
import standin.server.ServerState;

/**
 * launch, signIn, waitUntil, nextScreen and the backend field are not declared here and are
 * inherited through AppTestCase.
 */
public class TourPlanningTest extends AppTestCase {
    // By Lake Hut, by Old Bridge and by Riverton, places of the stand-in geocoder.
    private static final double[] HUT = {47.2762, 11.4012}, BRIDGE = {47.2749, 11.4801}, RIVERTON = {47.2788, 11.4949};
    // Miles from every trail of the stand-in.
    private static final double[] OFF_TRAIL = {47.35, 11.40};

    @Test
    public void aTourOfThreePointsIsPlannedOnTheMapAndSaved() {
        // signIn returns the intent for a signed-in start screen, so the saved tour belongs to
        // that account on the backend.
        StartScreenActivity screen = launch(StartScreenActivity.class, signIn("anna@example.org", "Trail-2024"));
        TourPlanningFragment map = MapTabTest.mapTab(screen);
        MapboxMap mapboxMap = MapTabTest.mapOf(map);
        planOnTheMap(map);
        // Points are added in tap order: the first tap sets the start, and with three taps the
        // middle one becomes a via point.
        MapTabTest.tapMap(map, mapboxMap, at(HUT));
        MapTabTest.tapMap(map, mapboxMap, at(BRIDGE));
        MapTabTest.tapMap(map, mapboxMap, at(RIVERTON));

        // Each point is named after the nearest place; the route runs through all three.
        String length = String.format(Locale.getDefault(), "%.1f km", (metres(HUT, BRIDGE) + metres(BRIDGE, RIVERTON)) / 1000);
        // The expected length is the two straight-line legs added and printed with one decimal in
        // the default locale: about 5954 m plus 1198 m, so "7.2 km" with a dot separator. Waiting
        // on the length and on the third row's name means both routing and the naming of the last
        // point have finished.
        waitUntil(() -> summary(map).startsWith(length) && point(map, 2).contains("Riverton, Riverton"));
        assertEquals("Start: Lake Hut, Lakeside", point(map, 0));
        assertEquals("Via point: Old Bridge, Riverton", point(map, 1));
        // The whole route is drawn as a single polyline, not one per leg.
        assertEquals(1, mapboxMap.getPolylines().size());
        // The ascent line is only checked after the details button has expanded the summary.
        map.requireView().findViewById(R.id.planning_details_button).performClick();
        assertTrue(((TextView) map.requireView().findViewById(R.id.planning_ascent_text)).getText().toString().startsWith("Ascent: "));

        // By bike the same route takes less time.
        String onFoot = summary(map);
        // The style button opens a sheet, and choosing cycling triggers a new route for the same
        // points.
        map.requireView().findViewById(R.id.planning_style_button).performClick();
        sheetView(map, R.id.cycling_type_button).performClick();
        // The wait needs the summary to change while its length prefix stays the same, so only the
        // duration part differs.
        waitUntil(() -> summary(map).startsWith(length) && !summary(map).equals(onFoot));
        // The summaries are compared as strings, so with equal length prefixes the order is
        // decided by the time text that follows.
        assertTrue(summary(map).compareTo(onFoot) < 0);

        // Saved, the save screen names it and it is among the user's planned tours.
        map.requireView().findViewById(R.id.save_plan_button).performClick();
        // Robolectric records started activities instead of running them, so the save screen's
        // intent is taken here and launched by hand.
        Intent saveScreen = nextScreen(screen);
        assertEquals(View.GONE, map.requireView().findViewById(R.id.tour_planning_sheet).getVisibility());
        // plannedTour reads back from Realm the tour that saving stored on the device with
        // creation type "planned".
        assertEquals("planned", plannedTour().getCreationType());
        SaveTourActivity save = launch(SaveTourActivity.class, saveScreen);
        ((EditText) save.findViewById(R.id.et_tour_name)).setText("Hut to Riverton");
        save.findViewById(R.id.save_button).performClick();
        // Saving shows a confirmation dialog, and its continue button is found by its string text
        // in the dialog's view tree.
        WebPagesTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), save.getString(R.string.map_continue)).performClick();
        // The backend stores tours asynchronously, so the test polls the account's tours until one
        // with the new title exists.
        waitUntil(() -> ServerState.toursOf(backend, "anna@example.org").stream().anyMatch(t -> t.get("title").getAsString().equals("Hut to Riverton")));

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // Tab index 4 is the profile tab. The button is looked up once, so the wait only covers it
        // becoming shown.
        View myTours = screen.findViewById(R.id.my_tours_button);
        waitUntil(() -> myTours != null && myTours.isShown());
        myTours.performClick();
        UserToursActivity tours = launch(UserToursActivity.class, nextScreen(screen));
        RecyclerView list = tours.binding.toursRecycler;
        // The recorded tours, shown first, are in before the planned ones are asked for.
        waitUntil(() -> tours.binding.messageText.getVisibility() == View.VISIBLE || list.getChildCount() > 0);
        // The second tab lists planned tours, and exactly one row with the saved title must
        // appear.
        tours.binding.secondTabButton.performClick();
        waitUntil(() -> list.getChildCount() == 1
                && ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString().equals("Hut to Riverton"));
    }

    @Test
    public void pointsAreMovedReversedAndRemovedAndOnePointGivesNoRoute() {
        // An empty intent launches without signing in; planning still works for a guest.
        StartScreenActivity screen = launch(StartScreenActivity.class, new Intent());
        TourPlanningFragment map = MapTabTest.mapTab(screen);
        MapboxMap mapboxMap = MapTabTest.mapOf(map);
        planOnTheMap(map);
        MapTabTest.tapMap(map, mapboxMap, at(HUT));
        waitUntil(() -> point(map, 0).contains("Lake Hut"));
        // With only a start there is nothing to route, so saving shows a toast instead of opening
        // the save screen.
        map.requireView().findViewById(R.id.save_plan_button).performClick();
        assertEquals("No route could be found for these points.", ShadowToast.getTextOfLatestToast());

        MapTabTest.tapMap(map, mapboxMap, at(BRIDGE));
        // The second tap becomes the destination, and a "km" in the summary means the route came
        // back.
        waitUntil(() -> summary(map).contains("km"));
        map.requireView().findViewById(R.id.planning_more_button).performClick();
        // Reversing swaps start and destination, and the point rows follow the new order.
        sheetView(map, R.id.reverse_route_button).performClick();
        waitUntil(() -> point(map, 0).contains("Old Bridge") && point(map, 1).contains("Lake Hut"));

        // The destination moves to the next tapped place; the start becomes a place found by name.
        pointRow(map, 1).performClick();
        // After "move", the next map tap relocates the chosen point instead of adding a new one.
        sheetView(map, R.id.move_option_button).performClick();
        MapTabTest.tapMap(map, mapboxMap, at(RIVERTON));
        waitUntil(() -> point(map, 1).contains("Riverton, Riverton"));
        pointRow(map, 0).performClick();
        // "Edit" opens the search field, and typing into it queries places by name.
        sheetView(map, R.id.edit_option_button).performClick();
        ((EditText) map.requireView().findViewById(R.id.search_edit_text)).setText("high ridge");
        RecyclerView results = map.requireView().findViewById(R.id.rv_search);
        waitUntil(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() == 1);
        // Robolectric does not lay out the list by itself, and without this measure and layout
        // pass findViewHolderForAdapterPosition finds no bound holder for row 0.
        results.measure(0, 0);
        results.layout(0, 0, 1000, 1000);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A point chosen from search is shown as "Start: " followed by the place name and its
        // country.
        waitUntil(() -> point(map, 0).equals("Start: High Ridge Summit, Austria"));

        // Without a start there is no route; a point not set has nothing to remove.
        pointRow(map, 0).performClick();
        sheetView(map, R.id.remove_point_option).performClick();
        // Removing the start leaves its row with the placeholder text rather than deleting the
        // row.
        waitUntil(() -> point(map, 0).equals("Start: Tap the map or search a place"));
        assertEquals("Set a start and a destination", summary(map));
        assertEquals(0, mapboxMap.getPolylines().size());
        // An empty point's options sheet hides the remove entry.
        pointRow(map, 0).performClick();
        assertEquals(View.GONE, sheetView(map, R.id.remove_point_option).getVisibility());
    }

    @Test
    public void aPlaceNoTrailReachesGetsNoRouteAndTheAppGoesOnWithoutACrash() {
        // Exceptions thrown uncaught on the test's thread are collected instead of failing at
        // once. The earlier handler is restored in finally so it does not leak into later tests,
        // and the final assertion requires that nothing was collected.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            LocationManager locations = locatingDevice();
            StartScreenActivity screen = launch(StartScreenActivity.class, new Intent());
            TourPlanningFragment map = MapTabTest.mapTab(screen);
            MapboxMap mapboxMap = MapTabTest.mapOf(map);
            // The device reports a position off every trail before planning, so the later
            // navigation starts from there.
            moveTo(locations, OFF_TRAIL);
            planOnTheMap(map);
            MapTabTest.tapMap(map, mapboxMap, at(HUT));
            waitUntil(() -> point(map, 0).contains("Lake Hut"));

            // The router finds no path to a place off the trails: the plan waits without a route.
            int routings = backend.requestCount("/routing");
            MapTabTest.tapMap(map, mapboxMap, at(OFF_TRAIL));
            View progress = map.requireView().findViewById(R.id.planning_progress);
            // The failed routing is complete once that request has arrived and the progress
            // indicator is gone.
            waitUntil(() -> backend.requestCount("/routing") == routings + 1 && progress.getVisibility() == View.GONE);
            assertEquals("Set a start and a destination", summary(map));
            assertEquals(0, mapboxMap.getPolylines().size());
            // The unreachable destination is moved onto a reachable place, after which a route is
            // found.
            pointRow(map, 1).performClick();
            sheetView(map, R.id.move_option_button).performClick();
            MapTabTest.tapMap(map, mapboxMap, at(BRIDGE));
            waitUntil(() -> summary(map).contains("km"));

            // Followed from off the trails there is no way to it either, until the user is back on a trail.
            int planned = backend.requestCount("/routing");
            // Start route, then the first option, then the first entry of the navigation sheet,
            // which starts following from the device's position.
            map.requireView().findViewById(R.id.start_route_button).performClick();
            sheetView(map, R.id.first_option_button).performClick();
            navigationOption(map, 0).performClick();
            // Following from off the trails sends one more routing request, which the summary does
            // not show as a route.
            waitUntil(() -> backend.requestCount("/routing") == planned + 1);
            moveTo(locations, HUT);
            TextView distance = map.requireView().findViewById(R.id.distance_text);
            // Once the position is back at the start, the remaining distance to the bridge is
            // about 5954 m, shown as "6.0 km".
            waitUntil(() -> distance.getText().toString().equals("Distance: 6.0 km"));
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), crashes);
    }

    /** A device that may locate itself, with its GPS on. */
    private static LocationManager locatingDevice() {
        // Grants fine location on the application shadow and enables the GPS provider, so the
        // app's location requests are answered by the fixes moveTo simulates.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return locations;
    }

    @Test
    public void thePlannedRouteIsFollowedToItsEnd() {
        LocationManager locations = locatingDevice();
        StartScreenActivity screen = launch(StartScreenActivity.class, new Intent());
        TourPlanningFragment map = MapTabTest.mapTab(screen);
        MapboxMap mapboxMap = MapTabTest.mapOf(map);
        // The device is placed at the start before planning, so following begins on the route.
        moveTo(locations, HUT);
        planOnTheMap(map);
        MapTabTest.tapMap(map, mapboxMap, at(HUT));
        MapTabTest.tapMap(map, mapboxMap, at(BRIDGE));
        waitUntil(() -> summary(map).contains("km"));

        // Start route, follow it on foot: the distance left shrinks as the position moves along.
        map.requireView().findViewById(R.id.start_route_button).performClick();
        sheetView(map, R.id.first_option_button).performClick();
        navigationOption(map, 0).performClick();
        // Choosing the first navigation entry switches the screen into navigation mode at once,
        // before any distance is shown.
        assertTrue(screen.isNavigating());
        TextView distance = map.requireView().findViewById(R.id.distance_text);
        waitUntil(() -> distance.getText().toString().equals("Distance: 6.0 km"));
        // This point lies about halfway along the leg, so the remaining distance halves to "3.0
        // km".
        moveTo(locations, new double[] {47.2755, 11.4400});
        waitUntil(() -> distance.getText().toString().equals("Distance: 3.0 km"));
        moveTo(locations, BRIDGE);
        // At the destination the remaining distance is shown in metres, as "0 m".
        waitUntil(() -> distance.getText().toString().equals("Distance: 0 m"));

        // Another app can lead to the destination.
        map.requireView().findViewById(R.id.navigate_button).performClick();
        // Entry 3 hands off to an external maps app with an empty start address and the
        // destination's latitude and longitude.
        navigationOption(map, 3).performClick();
        assertEquals("http://maps.google.com/maps?saddr=&daddr=47.2749,11.4801", nextScreen(screen).getDataString());

        // Stop ends it.
        map.requireView().findViewById(R.id.navigate_button).performClick();
        // Entry 4 stops navigation, but only after the confirm button of the dialog it opens is
        // pressed.
        navigationOption(map, 4).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.input_dialog_confirm).performClick();
        assertFalse(screen.isNavigating());
        assertEquals(0, mapboxMap.getPolylines().size());
        // Stopping removes the route line and hides the route summary.
        assertEquals(View.GONE, map.requireView().findViewById(R.id.route_summary_layout).getVisibility());
    }

    @Test
    public void aTourHandedOverFromItsDetailsIsFollowed() {
        // The tour is opened by the server id "5002", and the wait lets its details load before
        // the navigation button is used.
        TourDetailsActivity details = launch(TourDetailsActivity.class, TourDetailsActivity.intent(RuntimeEnvironment.getApplication(), "5002"));
        waitUntil(() -> details.binding.contentLayout.getVisibility() == View.VISIBLE);
        details.binding.navigationButton.performClick();
        // The details screen hands the tour to the start screen through the intent it starts.
        StartScreenActivity screen = launch(StartScreenActivity.class, nextScreen(details));
        TourPlanningFragment map = MapTabTest.mapTab(screen);
        MapboxMap mapboxMap = MapTabTest.mapOf(map);
        View startRoute = map.requireView().findViewById(R.id.tour_fab);
        // The handed-over tour shows as soon as the floating button is visible and a polyline is
        // on the map.
        waitUntil(() -> startRoute.getVisibility() == View.VISIBLE && !mapboxMap.getPolylines().isEmpty());
        // another map layer, chosen while the tour shows, keeps the tour's markers
        MapTabTest.sheetEntry(map, R.id.layers_button, R.id.open_street_map_layer_layout).performClick();
        // The switch of map layer is complete once the new style has loaded and contains the named
        // layer.
        waitUntil(() -> mapboxMap.getStyle() != null && mapboxMap.getStyle().getLayer("slope-layer-id") != null);

        startRoute.performClick();
        sheetView(map, R.id.first_option_button).performClick();
        // A handed-over tour starts navigation from the first option, without a navigation entry
        // being chosen first.
        assertTrue(screen.isNavigating());
        navigationOption(map, 3).performClick();
        // The destination in the hand-off link comes from the handed-over tour, not from tapped
        // points.
        assertEquals("http://maps.google.com/maps?saddr=&daddr=47.19,11.476", nextScreen(screen).getDataString());
    }

    /** The add sheet's "plan". */
    private static void planOnTheMap(TourPlanningFragment map) {
        // sheetEntry opens the add button's sheet and returns its third option, which starts
        // planning.
        MapTabTest.sheetEntry(map, R.id.add_floating_button, R.id.third_option).performClick();
        assertEquals(View.VISIBLE, map.requireView().findViewById(R.id.tour_planning_sheet).getVisibility());
    }

    private static LatLng at(double[] place) {
        // Places are stored as latitude followed by longitude.
        return new LatLng(place[0], place[1]);
    }

    private static TourDb plannedTour() {
        // copyFromRealm detaches the tour so it can still be read after try-with-resources closes
        // the Realm. When no planned tour exists, null is returned.
        try (Realm realm = Realm.getDefaultInstance()) {
            TourDb tour = realm.where(TourDb.class).equalTo("creationType", "planned").findFirst();
            return tour == null ? null : realm.copyFromRealm(tour);
        }
    }

    private static String summary(TourPlanningFragment map) {
        return ((TextView) map.requireView().findViewById(R.id.planning_summary_text)).getText().toString();
    }

    private static View pointRow(TourPlanningFragment map, int row) {
        // Point rows are the direct children of the list in order, with row 0 being the start.
        return ((LinearLayout) map.requireView().findViewById(R.id.planning_points_list)).getChildAt(row);
    }

    private static String point(TourPlanningFragment map, int row) {
        View view = pointRow(map, row);
        // A missing row reads as an empty string, so the waits can call contains or equals before
        // the rows exist.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    private static View navigationOption(TourPlanningFragment map, int position) {
        // Navigation entries are indexed by their position among the sheet container's direct
        // children.
        return ((ViewGroup) sheetView(map, R.id.sheet)).getChildAt(position);
    }

    /** Metres between two places, as the crow flies. */
    private static double metres(double[] a, double[] b) {
        // The haversine formula with Earth's mean radius of 6,371,000 m. Hut to bridge is about
        // 0.0789° east and 0.0013° south at 47.28° north, which gives about 5954 m.
        double p1 = Math.toRadians(a[0]), p2 = Math.toRadians(b[0]), dl = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    /** The device reports its position. */
    private static void moveTo(LocationManager locations, double[] place) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(place[0]);
        here.setLongitude(place[1]);
        // The fix carries the current wall-clock and elapsed-realtime stamps before the shadow
        // delivers it to the GPS provider's listeners.
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Shadows.shadowOf(locations).simulateLocation(here);
    }

    /** A view of the sheet the map screen shows. */
    private static View sheetView(TourPlanningFragment map, int id) {
        // A one-element array carries the result out of the lambda, which cannot assign a local
        // variable.
        View[] found = new View[1];
        waitUntil(() -> {
            // Every child fragment of the map fragment is cast to DialogFragment, so a child of
            // any other kind would fail here. Only showing dialogs that contain the id count, and
            // the last match wins.
            for (Fragment sheet : map.getChildFragmentManager().getFragments()) {
                Dialog dialog = ((DialogFragment) sheet).getDialog();
                if (dialog != null && dialog.isShowing() && sheet.requireView().findViewById(id) != null) {
                    found[0] = sheet.requireView().findViewById(id);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
