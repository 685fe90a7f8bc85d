/*
 * Checks how links to the app's link host are routed. Each test builds a browsable VIEW intent
 * with link, which also asserts that the package manager resolves it to ParseDeepLinkActivity. It
 * then launches that parser and inspects the intent the parser starts next. A location link must
 * land on the start screen's first tab with the coordinates in the map fragment's arguments, both
 * on a fresh start and on a screen that is already open. Tour and unlock links lead to their own
 * screens, and malformed links must finish the parser without starting anything.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.mapbox.mapboxsdk.geometry.LatLng;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.poi.TourPlanningFragment;
import eu.ixmero.kompass.view.activity.ParseDeepLinkActivity;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.products.ActivateProductActivity;
import eu.ixmero.kompass.view.activity.products.ScanProductActivity;
import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;
import standin.server.Grants;

/**
 * Links to the app's link host, as the system hands them to the app.
 */
public class DeepLinkTest extends AppTestCase {

    /**
     * Adds CATEGORY_BROWSABLE so the intent matches what a tapped link carries. get(0) takes the
     * first resolved activity and throws if there is none, so a link the manifest does not claim
     * fails here rather than later.
     */
    private static Intent link(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        // the system picks the app's activity whose intent filter takes the link
        String handler = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0).activityInfo.name;
        assertEquals(ParseDeepLinkActivity.class.getName(), handler);
        return intent;
    }

    @Test
    public void aLocationLinkOpensTheMapOnThatPlace() {
        ParseDeepLinkActivity parser = launch(ParseDeepLinkActivity.class,
                link("https://link.outdoor-maps.example/Location?lat=47.276&lon=11.401"));
        // The parser only routes: it finishes itself once it has handed the link on.
        assertTrue(parser.isFinishing());
        // The start screen is built from the parser's forwarded intent, as on a fresh launch.
        ActivityController<StartScreenActivity> controller = Robolectric.buildActivity(StartScreenActivity.class, nextStarted(parser)).setup();
        assertPlace(controller.get(), 47.276, 11.401);

        // with the main screen open, the link moves its map
        parser = launch(ParseDeepLinkActivity.class, link("https://link.outdoor-maps.example/location?lat=47.19&lon=11.476"));
        // newIntent delivers the second link to the screen that already exists, covering the
        // running-activity path. The path is written "Location" in the first link and "location"
        // here, so both spellings must be accepted.
        controller.newIntent(nextStarted(parser));
        assertPlace(controller.get(), 47.19, 11.476);
    }

    /**
     * Requires tab 0 to be selected and the map fragment's arguments to hold the LatLng under the
     * deep-link key. The 1e-9 tolerance allows only double rounding, so 47.276 coming back as
     * 47.27 fails.
     */
    private static void assertPlace(StartScreenActivity screen, double lat, double lon) {
        assertEquals(0, ((TabLayout) screen.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        TourPlanningFragment map = (TourPlanningFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TourPlanningFragment).findFirst().get();
        LatLng place = map.requireArguments().getParcelable("open_map_with_deep_link_coordinates");
        assertEquals(lat, place.getLatitude(), 1e-9);
        assertEquals(lon, place.getLongitude(), 1e-9);
    }

    @Test
    public void aTourLinkOpensTheToursDetails() {
        ParseDeepLinkActivity parser = launch(ParseDeepLinkActivity.class, link("https://link.outdoor-maps.example/tour/detail?id=5001"));
        Intent opened = nextStarted(parser);
        // The parser must pass id 5001 on to the details screen.
        assertEquals(TourDetailsActivity.class.getName(), opened.getComponent().getClassName());
        TourDetailsActivity details = launch(TourDetailsActivity.class, opened);
        // The details screen loads the tour asynchronously, so the test waits for the title the
        // backend holds for id 5001 to appear.
        waitUntil(() -> WebPagesTest.withText(details.getWindow().getDecorView(), "Lake shore loop") != null);
    }

    @Test
    public void anUnlockLinkOpensTheUnlockFlowOfThatProduct() {
        // The backend gets an unlock answer for product 101, and the user is signed in before the
        // link arrives. The link names the product only by its isbn value.
        Grants.unlockAnswer(backend, 101, "EDELWEISS");
        signIn("anna@example.org", "Trail-2024");
        ParseDeepLinkActivity parser = launch(ParseDeepLinkActivity.class,
                link("https://link.outdoor-maps.example/item/unlock?isbn=9783990001015"));
        Intent opened = nextStarted(parser);
        assertEquals(ScanProductActivity.class.getName(), opened.getComponent().getClassName());
        ScanProductActivity scan = launch(ScanProductActivity.class, opened);
        // No scan happens in the test, so the scan screen must move on to the activation screen
        // with only what the link gave it.
        assertEquals(ActivateProductActivity.class.getName(), nextScreen(scan).getComponent().getClassName());
    }

    @Test
    public void linksWithAnUnknownPathOrAMissingValueOpenNothing() {
        // Each URI fails in a different way: an unknown path, a location without lon, a tour
        // without id, no path at all, and a non-numeric latitude. Each must still resolve to the
        // parser, which link checks, and must end with nothing started.
        for (String uri : new String[]{"https://link.outdoor-maps.example/tour/list?id=5001",
                "https://link.outdoor-maps.example/location?lat=47.276", "https://link.outdoor-maps.example/tour/detail",
                "https://link.outdoor-maps.example", "https://link.outdoor-maps.example/location?lat=north&lon=11.401"}) {
            ParseDeepLinkActivity parser = launch(ParseDeepLinkActivity.class, link(uri));
            assertTrue(parser.isFinishing());
            assertNull(nextStarted(parser));
        }
    }
}
