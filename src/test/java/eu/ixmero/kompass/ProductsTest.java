/*
 * Drives the app's screens under Robolectric from the start screen into the first product category
 * and on to unlocking, the guest prompt, the product details map and its tours. Assertions check
 * both the views and the backend account that the Grants calls prepare before each sign-in. Each
 * test chains the same helpers. mapsCategory launches the start screen with the given intent,
 * picks the category and returns the launched ProductsActivity. openFirstProduct taps the first
 * row and returns the started intent, so each test decides which activity class to launch from it.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.UserProductsActivity;
import eu.ixmero.kompass.view.activity.products.ActivateProductActivity;
import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity;
import eu.ixmero.kompass.view.activity.products.ProductsActivity;
import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;
import standin.server.Grants;

/**
 * The products of a category, unlocking one with the answer to its question, and the unlock
 * prompt.
 */
public class ProductsTest extends AppTestCase {

    @Test
    public void aCategoryListsItsProductsFilteredByTitle() {
        // An empty intent means no one is signed in, so the category is browsed as a guest.
        ProductsActivity products = mapsCategory(new Intent());
        RecyclerView list = products.findViewById(R.id.products_recycler_view);
        // The adapter fills asynchronously, so the test waits for both products to arrive before
        // filtering.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        ((EditText) products.findViewById(R.id.search_edit_text)).setText("ridge");
        // Setting the search text is enough to filter; no button is pressed. The one row left is
        // titled "High Ridge South" for the query "ridge", so the filter does not require the case
        // to match.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // getChildAt reads the laid-out row views, so this checks what is shown, not only the
        // adapter count.
        assertEquals("High Ridge South", title(list.getChildAt(0)));
    }

    @Test
    public void aSignedInUserUnlocksAProductWithItsAnswer() {
        // The answer is registered on the backend before the app starts, so the question and the
        // check both come from there.
        Grants.unlockAnswer(backend, 101, "EDELWEISS");
        // signIn returns the intent that the start screen is launched with, here for a signed-in
        // account.
        ProductsActivity products = mapsCategory(signIn("anna@example.org", "Trail-2024"));
        ActivateProductActivity unlock = launch(ActivateProductActivity.class, openFirstProduct(products));
        assertEquals("Which word is printed under the legend on page 2?",
                ((TextView) unlock.findViewById(R.id.security_question_text)).getText().toString());

        EditText answer = unlock.findViewById(R.id.input_code_edit_text);
        // The wrong answer differs from the right one in its last letter only. The error layout is
        // checked right away without waiting, and product 101 must not be on the account.
        answer.setText("EDELWEISX");
        assertTrue(unlock.findViewById(R.id.error_layout).isShown());
        assertFalse(backend.account("anna@example.org").products().contains(101));

        // Again no button is tapped: the new text alone triggers the check, and success shows
        // asynchronously, hence the wait.
        answer.setText("EDELWEISS");
        waitUntil(() -> unlock.findViewById(R.id.success_layout).isShown());
        assertTrue(backend.account("anna@example.org").products().contains(101));
    }

    @Test
    public void aGuestIsPromptedToBuyOrSignIn() {
        // Without an account, tapping a product shows a dialog tagged "unlock_product" on the
        // products screen rather than a new screen, so the intent from openFirstProduct is not
        // used.
        ProductsActivity products = mapsCategory(new Intent());
        openFirstProduct(products);
        waitUntil(() -> products.getSupportFragmentManager().findFragmentByTag("unlock_product") != null);
        DialogFragment prompt = (DialogFragment) products.getSupportFragmentManager().findFragmentByTag("unlock_product");
        // Buy starts a screen whose "url" extra ends with the shop page for product 101.
        prompt.requireView().findViewById(R.id.buy_product_button).performClick();
        Intent shop = nextStarted(products);
        assertTrue(shop.getStringExtra("url").endsWith("files/shop-hm-101.html"));

        // The same dialog's close button leads back to the start screen.
        prompt.requireView().findViewById(R.id.close_button).performClick();
        assertEquals(StartScreenActivity.class.getName(), nextStarted(products).getComponent().getClassName());
    }

    @Test
    public void afterARotationATappedProductStillOpens() {
        // A second ProductsActivity is built from the first one's intent, and recreate() rebuilds
        // it as a configuration change would. Tapping a product on the rebuilt instance must still
        // show the unlock dialog.
        ActivityController<ProductsActivity> rotated = Robolectric.buildActivity(ProductsActivity.class, mapsCategory(new Intent()).getIntent()).setup();
        rotated.recreate();
        openFirstProduct(rotated.get());
        waitUntil(() -> rotated.get().getSupportFragmentManager().findFragmentByTag("unlock_product") != null);
    }

    @Test
    public void myProductsListsWhatTheUserHasUnlocked() {
        // Product 201 is put on the account directly, with no unlock step.
        Grants.product(backend, "ben@example.org", 201);
        StartScreenActivity main = launch(StartScreenActivity.class, signIn("ben@example.org", "Summit#42"));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // The item exists only once the profile tab's content is inflated, so the test waits for
        // it before clicking.
        waitUntil(() -> main.findViewById(R.id.purchasements_item) != null);
        main.findViewById(R.id.purchasements_item).performClick();
        UserProductsActivity mine = launch(UserProductsActivity.class, nextScreen(main));
        RecyclerView list = mine.findViewById(R.id.products_recycler_view);
        // Only the unlocked product is listed, and its row shows the title "Family Walks".
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("Family Walks", title(list.getChildAt(0)));
    }

    @Test
    public void anUnlockedProductShowsItsAreaAndMakesItsMap() {
        // An account that already owns 101 skips the unlock screen, and the first product opens
        // its details screen.
        Grants.product(backend, "ben@example.org", 101);
        ProductsActivity products = mapsCategory(signIn("ben@example.org", "Summit#42"));
        MapProductDetailsActivity details = launch(MapProductDetailsActivity.class, openFirstProduct(products));
        assertEquals("Lake District North", ((TextView) details.findViewById(R.id.product_title)).getText().toString());
        // A one-element array lets the lambda store the map, since a captured local must be
        // effectively final.
        MapboxMap[] map = new MapboxMap[1];
        details.binding.mapView.getMapAsync(m -> map[0] = m);
        // The style loads after the map object is handed over, so the camera is read only once
        // both are there.
        waitUntil(() -> map[0] != null && map[0].getStyle() != null);
        LatLng center = map[0].getCameraPosition().target;
        // The camera centre must fall inside a small latitude/longitude box, which is how this
        // test checks that the map shows the product's area.
        assertTrue(center.getLatitude() > 47.22 && center.getLatitude() < 47.34 && center.getLongitude() > 11.3 && center.getLongitude() < 11.5);

        // The download counts as done only when the account holds exactly one map area and the
        // latest toast is the "downloaded" string. Both conditions are polled together because
        // either can come last.
        details.findViewById(R.id.download_button).performClick();
        waitUntil(() -> backend.account("ben@example.org").mapAreaIds().size() == 1
                && details.getString(R.string.downloaded).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnlockedProductListsItsToursWhichOpenTheirDetails() {
        Grants.product(backend, "ben@example.org", 101);
        ProductsActivity products = mapsCategory(signIn("ben@example.org", "Summit#42"));
        MapProductDetailsActivity details = launch(MapProductDetailsActivity.class, openFirstProduct(products));
        RecyclerView tours = details.findViewById(R.id.tours_recycler);
        // Two children: the first is a header showing "1 item", the second is the tour row. The
        // header must be shown before the texts are read.
        waitUntil(() -> tours.getChildCount() == 2 && tours.getChildAt(0).isShown());
        assertEquals("1 item", ((TextView) tours.getChildAt(0).findViewById(R.id.count_text)).getText().toString());
        assertEquals("Lake shore loop", ((TextView) tours.getChildAt(1).findViewById(R.id.tour_title)).getText().toString());

        // Tapping the tour row starts TourDetailsActivity, with the tour id passed as the string
        // "5001" under EXTRA_TOUR_ID.
        tours.getChildAt(1).performClick();
        Intent tour = nextStarted(details);
        assertEquals(TourDetailsActivity.class.getName(), tour.getComponent().getClassName());
        assertEquals("5001", tour.getStringExtra(TourDetailsActivity.EXTRA_TOUR_ID));
    }

    /**
     * The products tab, then its first category (the hiking maps).
     */
    private static ProductsActivity mapsCategory(Intent main) {
        // Index 3 of the tab layout is the products tab. Categories bind asynchronously, so the
        // test waits until the first row has its fetch button.
        StartScreenActivity screen = launch(StartScreenActivity.class, main);
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(3).select();
        RecyclerView categories = screen.findViewById(R.id.categories_recycler_view);
        waitUntil(() -> categories.getChildCount() > 0 && categories.getChildAt(0).findViewById(R.id.btn_fetch_products) != null);
        categories.getChildAt(0).findViewById(R.id.btn_fetch_products).performClick();
        // nextScreen takes the intent that the category tap started, and launch builds the
        // products screen from it.
        return launch(ProductsActivity.class, nextScreen(screen));
    }

    /**
     * Returns the started intent without launching it, so callers can launch
     * ActivateProductActivity or MapProductDetailsActivity depending on whether the account owns
     * the product.
     */
    private static Intent openFirstProduct(ProductsActivity products) {
        RecyclerView list = products.findViewById(R.id.products_recycler_view);
        // Rows appear asynchronously; clicking getChildAt(0) before any exists would throw.
        waitUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.product_info_layout).performClick();
        return nextStarted(products);
    }

    private static String title(View row) {
        // Reads the title view of one product row as plain text.
        return ((TextView) row.findViewById(R.id.product_title_text_view)).getText().toString();
    }
}
