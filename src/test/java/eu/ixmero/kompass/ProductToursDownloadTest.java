/*
 * Follows a guide granted to the user from the category list, through the product list, to its
 * details, and starts its download. The test plays the device's part by running
 * ToursDownloadService and then MapDownloadingService. It checks the finished notification, the
 * tour and user rows in Realm, the picture files, and the stored map with its offline region. It
 * ends on the downloads screen's map row and its tours tab.
 */
package eu.ixmero.kompass;

import static eu.ixmero.kompass.OfflineMapsTest.regionIds;
import static eu.ixmero.kompass.OfflineMapsTest.runService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.util.List;

import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.services.MapDownloadingService;
import eu.ixmero.kompass.services.ToursDownloadService;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.account.UserDownloadsManagementActivity;
import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity;
import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;
import eu.ixmero.kompass.view.activity.products.ProductsActivity;
import io.realm.Realm;
import standin.server.Grants;

/**
 * An unlocked guide downloads for use offline: its tours, their pictures, then its map.
 */
public class ProductToursDownloadTest extends AppTestCase {

    @Test
    public void anUnlockedGuideDownloadsItsToursPicturesAndMap() {
        Grants.product(backend, "ben@example.org", 201);
        StartScreenActivity screen = launch(StartScreenActivity.class, signIn("ben@example.org", "Summit#42"));
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(3).select();
        RecyclerView categories = screen.findViewById(R.id.categories_recycler_view);
        waitUntil(() -> categories.getChildCount() > 1 && categories.getChildAt(1).findViewById(R.id.btn_fetch_products) != null);
        categories.getChildAt(1).findViewById(R.id.btn_fetch_products).performClick();
        ProductsActivity guides = launch(ProductsActivity.class, nextScreen(screen));
        RecyclerView list = guides.findViewById(R.id.products_recycler_view);
        waitUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.product_info_layout).performClick();
        MapProductDetailsActivity details = launch(MapProductDetailsActivity.class, nextScreen(guides));
        // Waits until the download button is enabled before tapping it.
        waitUntil(() -> details.findViewById(R.id.download_button).isEnabled());

        details.findViewById(R.id.download_button).performClick();
        runService(ToursDownloadService.class);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls notification 1126 until its title carries the guide's name shortened as shown.
        waitUntil(() -> {
            Notification shown = Shadows.shadowOf(notifications).getNotification(1126);
            return shown != null && "Tours of Family Wal... downloaded".equals(shown.extras.getString(Notification.EXTRA_TITLE));
        });
        // The result can be swiped away.
        assertEquals(0, Shadows.shadowOf(notifications).getNotification(1126).flags & Notification.FLAG_ONGOING_EVENT);

        // The guide's tours are stored as its tours, the guide among the user's downloads, and its
        // pictures in the app's files.
        try (Realm realm = Realm.getDefaultInstance()) {
            List<CollectionItemDb> tours = realm.where(CollectionItemDb.class).findAll();
            assertTrue(!tours.isEmpty());
            for (CollectionItemDb tour : tours) {
                // Every stored tour must belong to product "WG-201" and have more than one point.
                assertTrue(tour.getProductIds().contains("WG-201"));
                assertTrue(tour.getPoints().size() > 1);
            }
            UserDb user = realm.where(UserDb.class).findFirst();
            // The user's first downloaded guide has product id "201".
            assertEquals("201", user.getDownloadedGoVistaGuides().get(0).getProductId());
        }
        File pictures = new File(RuntimeEnvironment.getApplication().getFilesDir(), "go_vista/WG-201/large");
        // The large pictures are written under the app's files directory, in a folder named after
        // the product.
        assertTrue(pictures.list().length > 0);

        // Then the guide's map downloads.
        runService(MapDownloadingService.class);
        // The map area id is the first one the server registered for the account.
        int area = backend.account("ben@example.org").mapAreaIds().get(0);
        waitUntil(() -> {
            OfflineMapDb map = OfflineMapsTest.storedMap(area);
            return map != null && map.isDownloaded();
        });
        // Only the guide's map exists as an offline region.
        assertEquals(List.of((long) area), regionIds());

        // The downloads screen lists the guide's map and, on its second tab, the guide's tours.
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(0).select();
        UserDownloadsManagementActivity downloads = OfflineMapsTest.openDownloads(screen);
        OfflineMapsTest.mapRow(downloads, "Family Walks");
        ((TabLayout) downloads.findViewById(R.id.tab_layout)).getTabAt(1).select();
        TextView[] tour = new TextView[1];
        waitUntil(() -> {
            RecyclerView tours = downloads.findViewById(R.id.downloaded_tours_list);
            return tours != null && tours.getChildCount() > 0
                    && (tour[0] = tours.getChildAt(0).findViewById(android.R.id.text1)) != null;
        });
        assertEquals("Lake shore loop", tour[0].getText().toString());
        ((View) tour[0].getParent()).performClick();
        assertEquals(TourDetailsActivity.class.getName(), nextScreen(downloads).getComponent().getClassName());
    }
}
