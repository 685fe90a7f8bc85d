/*
 * Launches the start screen, then runs the collection download service by hand and collects its
 * finish or error events from the default EventBus. The test registers before launching so that no
 * event is missed, and unregisters in finally so that a failed assertion leaves no subscriber
 * behind. After the first event it checks that the service stopped itself, that Realm holds
 * exactly three collection items, and that three pictures were saved.
 */
package eu.ixmero.kompass;

import static eu.ixmero.kompass.OfflineMapsTest.runService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.services.StartCollectionDownloadService;
import eu.ixmero.kompass.view.activity.SplashActivity;
import events.FeedErrorEvent;
import events.FeedFinishedEvent;
import io.realm.Realm;

/**
 * The collection feed of the user's place downloads once per start.
 */
public class CollectionFeedTest extends AppTestCase {

    /**
     * Both handlers append here, so either outcome ends the wait, and only the first event is
     * checked.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(FeedFinishedEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(FeedErrorEvent event) {
        events.add(event);
    }

    @Test
    public void theStartDownloadsTheCollectionsOfThePlaceWithTheirToursAndPictures() {
        EventBus.getDefault().register(this);
        try {
            launch(SplashActivity.class, new Intent());
            // The service instance is kept so its shadow can report whether it stopped itself.
            StartCollectionDownloadService service = runService(StartCollectionDownloadService.class).get();
            waitUntil(() -> !events.isEmpty());
            assertTrue(events.get(0) instanceof FeedFinishedEvent);
            assertTrue(Shadows.shadowOf(service).isStoppedBySelf());

            try (Realm realm = Realm.getDefaultInstance()) {
                List<String> ids = new ArrayList<>();
                for (CollectionItemDb item : realm.where(CollectionItemDb.class).findAll()) {
                    ids.add(item.getId());
                }
                // The Realm query gives no fixed order, so the ids are sorted before they are
                // compared.
                ids.sort(String::compareTo);
                assertEquals(List.of("5001", "5002", "5003"), ids);
            }
            // Removing "files" from the files-directory path leaves the app's data directory,
            // where the picture folder is looked up. list() gives null if that folder is missing.
            String[] pictures = new File(RuntimeEnvironment.getApplication().getFilesDir().getPath().replace("files", ""),
                    "app_collection_image").list();
            assertTrue(pictures != null && pictures.length == 3);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
