/*
 * Tests the tour details screen and the screens it opens, checking the backend's request counts
 * and account state. Most tests open details through shown, which waits until the content layout
 * is visible. Tests that start on the Discover feed reach a tour through feed and tile, which
 * scroll until a tile containing the title appears. For a guest, the tests check that an action
 * asks for login and sends no request. For a signed-in user, they check the server-side state the
 * action changes. downloadIsListed uses OfflineMapsTest's helpers to run the download service and
 * find the map's row.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import app.dialog.InfoDialog;
import app.profile.StartScreenFragment;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.services.MapDownloadingService;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.tours.TourCollectionActivity;
import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;
import eu.ixmero.kompass.view.activity.tours.TourWeatherActivity;
import io.realm.Realm;
import standin.server.Grants;

public class TourDetailsTest extends AppTestCase {

    @Test
    public void aTrailTileOfTheDiscoverTabOpensTheTourForAGuest() {
        StartScreenActivity main = launch(StartScreenActivity.class, new Intent());
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab index 1 is taken as Discover. feed finds that tab's fragment by its type, not by
        // position.
        tile(feed(main), "Lake shore loop").performClick();
        // nextStarted gives back the intent the main screen started. That intent is then launched
        // separately through shown.
        Intent opened = nextStarted(main);
        assertEquals(TourDetailsActivity.class.getName(), opened.getComponent().getClassName());

        TourDetailsActivity details = shown(opened);
        assertTrue(details.binding.tourHeader.tvDistance.getText().toString().contains("km"));
        assertEquals(View.VISIBLE, details.binding.tourHeader.ivShoppingCart.getVisibility());
        // The tags are split over two containers, so the test sums both child counts.
        assertEquals(2, details.binding.tourHeader.firstTagContainer.getChildCount() + details.binding.tourHeader.secondTagContainer.getChildCount());
        assertTrue(details.binding.productsText.getText().toString().contains("HM-101"));
        // A guest is not the owner, so the owner controls must not be visible.
        assertFalse(details.binding.ownTourLayout.getVisibility() == View.VISIBLE);
        waitUntil(() -> details.binding.weatherLayout.getVisibility() == View.VISIBLE);

        // A guest who likes the tour is asked to sign in; nothing goes to the server.
        int likes = backend.requestCount("/like");
        // The like count was read just before the tap, so any like request would raise it.
        details.binding.favoriteButton.performClick();
        // The dialog is found by its fragment tag, once it has been added.
        waitUntil(() -> details.getSupportFragmentManager().findFragmentByTag(TourDetailsActivity.LOGIN_REQUIRED) instanceof InfoDialog);
        assertEquals(likes, backend.requestCount("/like"));
    }

    @Test
    public void aCollectionOfTheDiscoverTabListsItsToursFromTheServer() {
        StartScreenActivity main = launch(StartScreenActivity.class, new Intent());
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        tile(feed(main), "Cool off by the lake").performClick();
        TourCollectionActivity collection = launch(TourCollectionActivity.class, nextStarted(main));
        RecyclerView tours = collection.binding.toursRecycler;
        // The list loads from the server asynchronously. The test waits for two rows and for the
        // second row's title before tapping it.
        waitUntil(() -> tours.getChildCount() == 2 && hasText(tours.getChildAt(1), "River cycle path"));
        tours.getChildAt(1).performClick();
        Intent opened = nextStarted(collection);
        assertEquals(TourDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped row's tour id travels as the tour_id string extra.
        assertEquals("5003", opened.getStringExtra("tour_id"));
    }

    @Test
    public void aSignedInUserLikesSharesAndHandsTheTourToTheMap() {
        signIn("ben@example.org", "Summit#42");
        TourDetailsActivity details = shown(TourDetailsActivity.intent(application(), "5002"));

        details.binding.favoriteButton.performClick();
        // The test waits for both changes, because the button switches to the unlike text only
        // after the server has taken the like.
        waitUntil(() -> backend.account("ben@example.org").likedTours().contains("5002")
                && details.binding.favoriteButton.getText().toString().equals(details.getString(R.string.tour_unlike)));
        details.binding.favoriteButton.performClick();
        // A second tap takes the like back on the server.
        waitUntil(() -> !backend.account("ben@example.org").likedTours().contains("5002"));

        details.binding.shareButton.performClick();
        // Sharing goes through a chooser whose EXTRA_INTENT holds the ACTION_SEND intent.
        Intent send = nextScreen(details).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("tour/detail?id=5002"));

        details.binding.routeButton.performClick();
        Intent map = nextScreen(details);
        assertEquals(StartScreenActivity.class.getName(), map.getComponent().getClassName());
        // The route hands the tour id back to the main screen as an extra.
        assertEquals("5002", map.getStringExtra("tour_id"));
    }

    @Test
    public void theOwnerMakesTheTourPublicAndDeletesIt() throws IOException {
        signIn("anna@example.org", "Trail-2024");
        TourDetailsActivity details = shown(TourDetailsActivity.intent(application(), "5004"));
        assertEquals(View.VISIBLE, details.binding.ownTourLayout.getVisibility());
        // guestGet sends no session, so a private tour answers 404.
        assertEquals(404, guestGet("v2/tour/5004"));

        details.binding.privacyButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The first item's listener is called directly through the shadow, as a tap on that item
        // would call it.
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        waitUntil(() -> details.binding.privacyText.getText().toString().contains(details.getString(R.string.tour_public)));
        // After the change to public, the same guest request gets 200.
        assertEquals(200, guestGet("v2/tour/5004"));

        details.binding.deleteButton.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting finishes the screen. Afterwards the tour is gone for guests again.
        waitUntil(details::isFinishing);
        assertEquals(404, guestGet("v2/tour/5004"));
    }

    @Test
    public void aProUsersTourDownloadDownloadsTheToursMapAreaWhichMyDownloadsThenLists() {
        // The grant is made before sign-in.
        Grants.pro(backend, "ben@example.org", Duration.ofDays(30));
        // signIn returns the intent that the sign-in leads to, and that intent is launched here as
        // the main screen.
        StartScreenActivity main = launch(StartScreenActivity.class, signIn("ben@example.org", "Summit#42"));
        downloadIsListed(main, "5003", "ben@example.org", "River cycle path");
    }

    @Test
    public void aGuestsTourDownloadAsksToSignInFirst() {
        TourDetailsActivity details = shown(TourDetailsActivity.intent(application(), "5003"));
        int maps = backend.requestCount("/maparea");
        details.binding.downloadButton.performClick();
        waitUntil(() -> details.getSupportFragmentManager().findFragmentByTag(TourDetailsActivity.LOGIN_REQUIRED) instanceof InfoDialog);
        // The screen stays open behind the dialog, and no map-area request is made.
        assertFalse(details.isFinishing());
        assertEquals(maps, backend.requestCount("/maparea"));
    }

    @Test
    public void aPublicToursDownloadWithoutProStartsBelowTenTourMapsAndShowsTheLimitAtTen() {
        StartScreenActivity main = launch(StartScreenActivity.class, signIn("cara@example.org", "Ridge-Walk7"));
        // This first download gives the user one tour map, both on the server and on the device.
        downloadIsListed(main, "5002", "cara@example.org", "High ridge traverse");

        // with nine more tour maps stored, the user has ten: the next download is held
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // Ids 100 to 108 are nine maps. Together with the one just downloaded, the user
                // holds ten downloaded tour maps.
                for (int i = 100; i < 109; i++) {
                    OfflineMapDb map = new OfflineMapDb();
                    map.setId(i);
                    // The maps are stored under the user id "u1003", the id the limit is counted
                    // for here.
                    map.setUserId("u1003");
                    map.setType("tour");
                    map.setDownloaded(true);
                    r.copyToRealmOrUpdate(map);
                }
            });
        }
        TourDetailsActivity other = shown(TourDetailsActivity.intent(application(), "5001"));
        other.binding.downloadButton.performClick();
        // The test waits for the exact toast text, formatted with the limit of 10.
        waitUntil(() -> other.getString(R.string.tour_map_limit, 10).equals(ShadowToast.getTextOfLatestToast()));
        // The server still holds only the first map area, so the held download sent nothing.
        assertEquals(1, backend.account("cara@example.org").mapAreaIds().size());
    }

    @Test
    public void theWeatherCardOpensTheWeatherAtTheTour() {
        TourDetailsActivity details = shown(TourDetailsActivity.intent(application(), "5003"));
        waitUntil(() -> details.binding.weatherLayout.getVisibility() == View.VISIBLE);
        // The details screen lists three daily forecasts.
        assertEquals(3, details.dailyWeatherAdapter.getItemCount());
        details.binding.weatherLayout.performClick();
        Intent opened = nextStarted(details);
        assertEquals(TourWeatherActivity.class.getName(), opened.getComponent().getClassName());

        TourWeatherActivity weather = launch(TourWeatherActivity.class, opened);
        TextView temperature = weather.findViewById(R.id.tempText);
        waitUntil(() -> weather.findViewById(R.id.weatherDetailsLayout).getVisibility() == View.VISIBLE && temperature.length() > 0);
        assertEquals("River cycle path", ((TextView) weather.findViewById(R.id.titleText)).getText().toString());
        assertTrue(((TextView) weather.findViewById(R.id.day3Layout).findViewById(R.id.temperatures)).length() > 0);
        // The sunrise text must end in a time such as "06:12".
        assertTrue(((TextView) weather.findViewById(R.id.sunriseText)).getText().toString().matches(".*\\d\\d:\\d\\d"));
        // The weather screen lists twelve hourly entries.
        assertEquals(12, weather.hourlyWeatherListAdapter.getItemCount());
    }

    @Test
    public void aTourTheServerDoesNotKnowShowsTheErrorAndRetry() {
        // The screen is launched directly, not through shown, because the content layout never
        // appears for an unknown tour.
        TourDetailsActivity details = launch(TourDetailsActivity.class, TourDetailsActivity.intent(application(), "9999"));
        waitUntil(() -> details.binding.errorLayout.getVisibility() == View.VISIBLE);
        assertFalse(details.binding.errorText.getText().toString().isEmpty());
        // The request count is read before the retry, so the retry must add at least one request.
        int asked = backend.requestCount("/tour/9999");
        details.binding.retryButton.performClick();
        waitUntil(() -> backend.requestCount("/tour/9999") > asked);
    }

    @Test
    public void withoutAConnectionATourSavedOnTheDeviceShowsItsSavedTitle() {
        // saved on the device; the server does not answer for it, as one out of reach would not
        CollectionItemDb saved = new CollectionItemDb();
        saved.setId("5099");
        saved.setTitle("Saved lake walk");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(saved));
        }
        ConnectivityManager connectivity = (ConnectivityManager) application().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the details screen fall back to what the device
        // stored.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);

        TourDetailsActivity details = shown(TourDetailsActivity.intent(application(), "5099"));
        // The title comes from the saved CollectionItemDb record.
        assertEquals("Saved lake walk", details.binding.toolbarTitle.getText().toString());
    }

    private static App application() {
        return (App) org.robolectric.RuntimeEnvironment.getApplication();
    }

    /**
     * Launches the details screen and waits until it shows its tour.
     */
    private static TourDetailsActivity shown(Intent intent) {
        TourDetailsActivity details = launch(TourDetailsActivity.class, intent);
        waitUntil(() -> details.binding.contentLayout.getVisibility() == View.VISIBLE);
        return details;
    }

    /** Taps the tour's download as the user's first map; the map then lists under My downloads. */
    private static void downloadIsListed(StartScreenActivity main, String tourId, String email, String title) {
        shown(TourDetailsActivity.intent(application(), tourId)).binding.downloadButton.performClick();
        OfflineMapsTest.runService(MapDownloadingService.class);
        waitUntil(() -> backend.account(email).mapAreaIds().size() == 1);
        OfflineMapsTest.mapRow(OfflineMapsTest.openDownloads(main), title);
    }

    private static int guestGet(String path) throws IOException {
        // A plain connection with no session gets the answer a signed-out guest would get.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "tours.example/" + path).openConnection();
        try {
            // getResponseCode returns error codes such as 404 without throwing, so callers can
            // compare them.
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The tile (a view with id container) that shows a tour with this title.
     */
    /** Scrolls the feed, from its top again once at its end, until a tile with the title shows. */
    private static View tile(RecyclerView feed, String title) {
        // The one-element array lets the lambda hand out the tile it found.
        View[] tile = new View[1];
        waitUntil(() -> {
            // Each poll scrolls 200 pixels. At the end of the feed it jumps back to the top, so
            // the search loops until waitUntil finds the tile or gives up.
            if (feed.canScrollVertically(1)) feed.scrollBy(0, 200); else feed.scrollToPosition(0);
            return (tile[0] = tileWithTitle(feed, title)) != null;
        });
        return tile[0];
    }

    private static View tileWithTitle(View view, String title) {
        // Only a view with the container id counts, and the title may sit anywhere below it. The
        // search is depth-first, and the first match wins.
        if (view.getId() == R.id.container && hasText(view, title)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tileWithTitle(group.getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The Discover tab's feed.
     */
    private static RecyclerView feed(StartScreenActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // requireView throws if the Discover fragment has no view yet.
            if (fragment instanceof StartScreenFragment) return fragment.requireView().findViewById(R.id.recycler_view);
        }
        // An AssertionError makes a missing Discover tab fail like any assertion.
        throw new AssertionError("no Discover tab");
    }

    private static boolean hasText(View view, String text) {
        // The match is exact on the whole text, compared through contentEquals.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (hasText(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
