/*
 * Covers importing GPX tracks handed to the app as file links. NotificationBlankActivity receives
 * the VIEW intent and finishes. It forwards a single GPX straight to the start screen, whose map
 * then holds the parsed tour, while a zip first goes through ChooseGpxFileActivity for a result
 * that decides which entry is imported. Files that are not GPX, and links without a file name,
 * lead nowhere, and a non-GPX file sent to the map yields a toast and no import request. The
 * helpers gpx and stagesZip build the test files.
 */
package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.poi.TourPlanningFragment;
import eu.ixmero.kompass.view.activity.ChooseGpxFileActivity;
import eu.ixmero.kompass.view.activity.NotificationBlankActivity;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.tours.SaveTourActivity;

public class GpxImportTest extends AppTestCase {

    @Test
    public void aGpxFileOpenedWithTheAppShowsItsTrackOnTheMap() throws IOException {
        File gpx = File.createTempFile("walk", ".gpx");
        Files.write(gpx.toPath(), gpx("Alm walk", 47.26, 47.27, 47.28).getBytes(StandardCharsets.UTF_8));
        // A file URI in a VIEW intent goes to the blank activity, which hands it on and finishes.
        NotificationBlankActivity blank = launch(NotificationBlankActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(gpx)));
        assertTrue(blank.isFinishing());

        StartScreenActivity screen = launch(StartScreenActivity.class, nextStarted(blank));
        TourPlanningFragment map = mapOf(screen);
        // The map's presenter holds the tour once parsing is done. Three latitudes give three
        // points.
        waitUntil(() -> map.mapBoxPresenter.getTour() != null && "Alm walk".equals(map.mapBoxPresenter.getTour().getName()));
        assertEquals(3, map.mapBoxPresenter.getTour().getPoints().size());
        // the imported tour is saved and its save screen shows its time
        SaveTourActivity save = launch(SaveTourActivity.class, nextScreen(screen));
        TextView duration = save.findViewById(R.id.tv_duration);
        // The duration label fills in later, so the test waits for it instead of reading it at
        // once.
        waitUntil(() -> duration.getText().toString().equals("0:33 h"));
    }

    @Test
    public void fromAZipOfTwoTheUserPicksTheOneToImport() throws IOException {
        File zip = stagesZip("day1", "day2");
        NotificationBlankActivity blank = launch(NotificationBlankActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(zip)));
        // A zip goes to the chooser for a result instead of straight to the map.
        ShadowActivity.IntentForResult choose = shadowOf(blank).getNextStartedActivityForResult();
        ChooseGpxFileActivity chooser = launch(ChooseGpxFileActivity.class, choose.intent);
        RecyclerView files = chooser.findViewById(R.id.recycler_view);
        assertEquals(2, files.getAdapter().getItemCount());
        // Measuring and laying out the list by hand creates its rows, so position 1 has a view
        // holder to click.
        files.measure(0, 0);
        files.layout(0, 0, 1000, 1000);
        files.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(chooser).clickMenuItem(R.id.menu_select_file);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());

        // The chooser's result goes back to the blank activity, which then forwards to the start
        // screen.
        shadowOf(blank).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        TourPlanningFragment map = mapOf(launch(StartScreenActivity.class, nextStarted(blank)));
        // The file name is read from the adapter instead of being assumed, so the order in which
        // entries are listed does not matter. For example, stage "day2" yields the tour name
        // "Stage day2".
        String second = ((app.ui.listener.GpxFileAdapter) files.getAdapter()).getItems().get(1).getFileName();
        waitUntil(() -> map.mapBoxPresenter.getTour() != null && map.mapBoxPresenter.getTour().getPoints().size() == 4);
        assertEquals("Stage " + second.replace(".gpx", ""), map.mapBoxPresenter.getTour().getName());
    }

    @Test
    public void fromAZipThePickedFileIsImportedAndNotOneWhoseNameEndsLikeIt() throws IOException {
        File zip = stagesZip("midday", "day");
        NotificationBlankActivity blank = launch(NotificationBlankActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(zip)));
        Intent choose = shadowOf(blank).getNextStartedActivityForResult().intent;
        // Skips the chooser and sends the selected-file extra directly, naming "day.gpx". The zip
        // holds "tours/midday.gpx" and "tours/day.gpx", so a match on the name's ending would also
        // accept midday; the tour name "Stage day" proves the exact entry was taken.
        shadowOf(blank).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("cgfa.selectedFile.key", "day.gpx"));
        TourPlanningFragment map = mapOf(launch(StartScreenActivity.class, nextStarted(blank)));
        waitUntil(() -> map.mapBoxPresenter.getTour() != null);
        assertEquals("Stage day", map.mapBoxPresenter.getTour().getName());
    }

    @Test
    public void aFileThatIsNoGpxIsNotImported() throws IOException {
        File text = File.createTempFile("notes", ".txt");
        Files.write(text.toPath(), "no track here".getBytes(StandardCharsets.UTF_8));
        // The count is taken before and compared after, so neither path may send an import
        // request.
        int imports = backend.requestCount("/routing/import/gpx/legacy");
        // opened with the app, it is not taken at all
        NotificationBlankActivity blank = launch(NotificationBlankActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(text)));
        assertTrue(blank.isFinishing());
        assertEquals(null, nextStarted(blank));
        // picked on the map, the map says that it is no GPX file
        Intent picked = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), StartScreenActivity.class).setData(Uri.fromFile(text)).putExtra("gpx_import", true);
        launch(StartScreenActivity.class, picked);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.map_not_gpx), ShadowToast.getTextOfLatestToast());
        assertEquals(imports, backend.requestCount("/routing/import/gpx/legacy"));
    }

    @Test
    public void aLinkWithoutAFileNameIsNotImported() {
        // "file:track" is an opaque URI with no path, so there is no file name to check.
        NotificationBlankActivity blank = launch(NotificationBlankActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("file:track")));
        assertTrue(blank.isFinishing());
        assertEquals(null, nextStarted(blank));
    }

    @Test
    public void fromAZipOnlyItsGpxFilesAreOffered() throws IOException {
        // Holds one GPX entry and one text entry, and only the GPX entry may appear in the
        // chooser.
        File zip = File.createTempFile("walk", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("walk.gpx"));
            out.write(gpx("Walk", 47.0, 47.01).getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("readme.txt"));
            out.write("have a nice walk".getBytes(StandardCharsets.UTF_8));
        }
        NotificationBlankActivity blank = launch(NotificationBlankActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(zip)));
        ChooseGpxFileActivity chooser = launch(ChooseGpxFileActivity.class, shadowOf(blank).getNextStartedActivityForResult().intent);
        RecyclerView files = chooser.findViewById(R.id.recycler_view);
        assertEquals(1, files.getAdapter().getItemCount());
        assertEquals("walk.gpx", ((app.ui.listener.GpxFileAdapter) files.getAdapter()).getItems().get(0).getFileName());
    }

    /** A zip whose folder "tours" holds a GPX file of four points per stage, named after it. */
    private static File stagesZip(String... stages) throws IOException {
        File zip = File.createTempFile("tours", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : stages) {
                // Entries sit in a "tours" folder, so the entry names carry a path. For example,
                // stage "day" becomes "tours/day.gpx" with the track name "Stage day".
                out.putNextEntry(new ZipEntry("tours/" + name + ".gpx"));
                out.write(gpx("Stage " + name, 47.0, 47.01, 47.02, 47.03).getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return zip;
    }

    private static TourPlanningFragment mapOf(StartScreenActivity screen) {
        // Waits until any fragment exists. get() still throws if none of them is a
        // TourPlanningFragment.
        waitUntil(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        return (TourPlanningFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TourPlanningFragment).findFirst().get();
    }

    /**
     * Writes one track segment with a trkpt per latitude, in order, at fixed lon 11.39 and ele
     * 600. For example, gpx("Walk", 47.0, 47.01) gives two points with lat "47.0" and "47.01".
     */
    private static String gpx(String name, double... latitudes) {
        StringBuilder track = new StringBuilder("<?xml version=\"1.0\"?><gpx version=\"1.1\"><trk><name>" + name + "</name><trkseg>");
        for (double latitude : latitudes) {
            track.append("<trkpt lat=\"").append(latitude).append("\" lon=\"11.39\"><ele>600</ele></trkpt>");
        }
        return track.append("</trkseg></trk></gpx>").toString();
    }
}
