/*
 * Routes an incoming view intent to the right screen and then closes itself. onCreate sorts the
 * launch intent into gpx file, zip archive, link, import, record-tour or live-tour cases, and most
 * cases end in handOffIntent, which passes the intent to Navigator.openIntent and finishes. A gpx
 * file first needs storage access, which StoragePermissionHelper checks and which calls back
 * showMainContent, onStoragePermissionDenied or onStoragePermissionRefused. A zip archive is
 * listed by listZipContents and sent to ChooseGpxFileActivity under request code 654.
 * onActivityResult then copies the chosen entry into the cache directory with extractZipEntry and
 * forwards a copy of the intent that points at that file.
 */
package eu.ixmero.kompass.view.activity;

import app.map.ui.InputDialog;

import app.event.PurchaseEvent;

import util.Navigator;
import app.util.DeviceUtils;
import app.util.AppUtils;

import app.repository.MapRepository;
import org.greenrobot.eventbus.EventBus;
import app.logging.Logger;
import di.ServiceInjector;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import eu.ixmero.kompass.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class NotificationBlankActivity extends AppCompatActivity {
    /**
     * Passed to Navigator.openIntent with every forwarded intent.
     */
    private String sourceName;
    /**
     * Package-private so that ActivityPresenterBinder can assign it from outside the class.
     */
    MapRepository presenter;
    /**
     * mainLayout is made visible before the hand-off, so setContentView must already have run, as
     * it does in onCreate.
     */
    private void showContent(Intent targetIntent) {
        findViewById(R.id.mainLayout).setVisibility(View.VISIBLE);
        handOffIntent(targetIntent);
    }
    /**
     * A null listing means a null URI, an archive with no entries, or a read error; each case gets
     * a toast and the error dialog. Request code 654 must match the check in onActivityResult.
     */
    private void handleZipIntent(Intent targetIntent) {
        HashMap options = listZipContents(targetIntent.getData());
        if (options == null) {
            Toast.makeText(this, "handleZipFile: " + targetIntent.getDataString(), Toast.LENGTH_SHORT).show();
            showErrorDialog(R.string.no_GPX_file_specified_dialog_message);
        } else {
            Intent launchIntent = new Intent(this, ChooseGpxFileActivity.class);
            launchIntent.putExtra("cgfa.listGpxFiles.key", options);
            startActivityForResult(launchIntent, 654);
        }
    }
    /**
     * Finishing in submitText closes this otherwise empty activity once the dialog is confirmed.
     */
    private void showErrorDialog(int messageId) {
        new InputDialog(this, R.string.just_ok, messageId, R.string.empty, 0, false) {
            @Override
            public void submitText(String text) {
                super.submitText(text);
                NotificationBlankActivity.this.finish();
            }
        }.show();
    }
    /**
     * Finishing right after the hand-off keeps this routing activity out of the back stack.
     */
    private void handOffIntent(Intent targetIntent) {
        Navigator.openIntent(this, targetIntent, sourceName);
        finish();
    }
    // Copies the first entry with the given file name into the cache directory.
    private File extractZipEntry(String string, Uri uri) {
        if (uri == null) {
            return null;
        }
        ParcelFileDescriptor descriptor = null;
        ZipInputStream stream = null;
        FileOutputStream fileOutputStream = null;
        try {
            descriptor = getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
            FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
            ZipEntry zipEntry;
            stream = new ZipInputStream(new BufferedInputStream(fileInputStream));
            // Entries are read in archive order, and directory entries are skipped because they
            // hold no data.
            do {
                zipEntry = stream.getNextEntry();
                if (zipEntry == null)
                    break;
                if (zipEntry.isDirectory())
                    continue;
                ByteArrayOutputStream byteReader = new ByteArrayOutputStream();
                byte buf[] = new byte[1024];
                // The name matches the entry's last path part, so "a.gpx" matches "dir/a.gpx" but
                // not "dir/ba.gpx". Only the first matching file entry is copied.
                if (zipEntry.getName().equals(string) || zipEntry.getName().endsWith("/" + string)) {
                    File cacheDir = getCacheDir();
                    File file = new File(cacheDir, string);
                    // The target must lie inside the cache directory; for example "../x.gpx"
                    // resolves to the cache directory's parent, fails this prefix test and gives
                    // null.
                    if (!file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                        stream.closeEntry();
                        stream.close();
                        return null;
                    }
                    fileOutputStream = new FileOutputStream(file);
                    int len = 0;
                    // Copies the entry in chunks of up to 1024 bytes until read returns -1 at the
                    // end of the current entry.
                    while ((len = stream.read(buf)) != -1) {
                        byteReader.write(buf, 0, len);
                        fileOutputStream.write(byteReader.toByteArray());
                        byteReader.reset();
                    }
                    fileOutputStream.close();
                    stream.closeEntry();
                    stream.close();
                    return file;
                }
                stream.closeEntry();
            } while (true);
            stream.close();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fileOutputStream);
            closeQuietly(stream);
            closeQuietly(descriptor);
        }
        return null;
    }
    /**
     * Ignores null and swallows close errors, so cleanup in a finally block cannot throw over the
     * method's own result.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
    /**
     * Posts an ongoing notification, which the user cannot swipe away, under id 1123; tapping it
     * fires Navigator.liveTourContentIntent.
     */
    private void showLiveTourNotification() {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder( this, "offline_notifications_chanel")
                .setSmallIcon(R.drawable.ic_status_bar_logo)
                .setOngoing(true)
                .setContentTitle(getString(R.string.live_tour_activity_title))
                .setContentIntent(Navigator.liveTourContentIntent(getApplicationContext()))
                .setContentText(getString(R.string.notification_failed_no_google_play_services));
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(1123, notificationBuilder.build());
        }
    }
    /**
     * Uses id 1124, distinct from the live-tour id, so the two notifications can be shown
     * together.
     */
    private void showRecordTourNotification() {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "offline_notifications_chanel")
                .setSmallIcon(R.drawable.ic_status_bar_logo)
                .setOngoing(true)
                .setContentTitle(getString(R.string.record_tour_activity_title))
                .setContentIntent(Navigator.recordTourContentIntent(getApplicationContext()))
                .setContentText(getString(R.string.app_name_catalog));
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(1124, notificationBuilder.build());
        }
    }
    /**
     * Entry point for StoragePermissionHelper once access is available; it forwards the original
     * launch intent.
     */
    public void showMainContent() {
        showContent(getIntent());
    }
    // Maps each folder of the archive to its gpx files; top-level entries are listed under "root".
    public HashMap listZipContents(Uri uri) {
        // For example, entries "tracks/a.gpx", "b.gpx" and an empty folder "maps/" give
        // {"tracks/": [a.gpx], "root": [b.gpx], "maps/": []}.
        if (uri == null)
            return null;
        HashMap options = new HashMap<String, ArrayList<String>>();
        ParcelFileDescriptor targetUri = null;
        ZipInputStream zipInputStream = null;
        try {
            targetUri = getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = targetUri.getFileDescriptor();
            FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
            zipInputStream = new ZipInputStream(fileInputStream);
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            // An archive with no entries gives null, but an archive without gpx files gives a
            // non-null map, possibly empty.
            if (zipEntry == null)
                return null;
            while (zipEntry != null) {
                if (zipEntry.isDirectory()) {
                    String dirName = zipEntry.getName();
                    if (!options.containsKey(dirName)) {
                        options.put(dirName, new ArrayList<String>());
                    }
                } else {
                    String entryName = zipEntry.getName();
                    int index = entryName.lastIndexOf("/");
                    if (index != -1) {
                        // The key keeps the full folder path with its trailing slash, so
                        // "a/b/c.gpx" is filed under "a/b/".
                        String path = entryName.substring(0, index + 1);
                        String fileName = entryName.substring(index + 1, entryName.length());
                        // The suffix test is case-sensitive and has no dot, so "track.GPX" is left
                        // out while "mygpx" is listed.
                        if (fileName.endsWith("gpx")) {
                            if (!options.containsKey(path)) {
                                options.put(path, new ArrayList<String>());
                                ((ArrayList) options.get(path)).add(fileName);
                            } else {
                                ((ArrayList) options.get(path)).add(fileName);
                            }
                        }
                    } else if (entryName.endsWith("gpx")) {
                        if (!options.containsKey("root")) {
                            options.put("root", new ArrayList<String>());
                        }
                        ArrayList<String> directoryList = (ArrayList) options.get("root");
                        directoryList.add(entryName);
                    }
                }
                zipInputStream.closeEntry();
                zipEntry = zipInputStream.getNextEntry();
            }
            zipInputStream.close();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Logger.error(e);
            return null;
        } finally {
            closeQuietly(zipInputStream);
            closeQuietly(targetUri);
        }
        return options;
    }
    /**
     * Reached when no rationale should be shown; it behaves the same as
     * onStoragePermissionRefused.
     */
    void onStoragePermissionDenied() {
        Toast.makeText(this, R.string.permission_storage_denied, Toast.LENGTH_SHORT).show();
        finish();
    }
    void onStoragePermissionRefused() {
        Toast.makeText(this, R.string.permission_storage_denied, Toast.LENGTH_SHORT).show();
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK
                && requestCode == 654
                && data != null
                && data.hasExtra("cgfa.selectedFile.key")) {
            String selectedFile = data.getStringExtra("cgfa.selectedFile.key");
            Uri uri = getIntent().getData();
            File extracted = extractZipEntry(selectedFile, uri);
            showContent(extracted == null ? getIntent() : new Intent(getIntent()).setData(Uri.fromFile(extracted)));
            return;
        }
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any case below, which may use injected services.
        ServiceInjector.inject(this);
        final Intent intent = getIntent();
        setContentView(R.layout.activity_intent_distributor);
        // When not the task root, the same data is relaunched through SplashActivity in a new,
        // cleared task.
        if (!isTaskRoot()) {
            Intent mainIntent = new Intent(this, SplashActivity.class);
            mainIntent.setAction(Intent.ACTION_VIEW);
            mainIntent.setData(getIntent().getData());
            mainIntent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainIntent);
            finish();
        }
        // The checks run in this order, so an intent that matches several cases is handled by the
        // first one.
        if (AppUtils.isGpxIntent(intent, this)) {
            if (!DeviceUtils.hasStorageAccess(this)) {
                // The helper may ask for permission, in which case the answer arrives in
                // onRequestPermissionsResult.
                StoragePermissionHelper.ensureStorageAccess(this);
            } else {
                showContent(intent);
            }
        } else if (AppUtils.isZipIntent(intent)) {
            handleZipIntent(intent);
        } else if (AppUtils.isMsfLink(intent)) {
            showContent(intent);
        } else if (intent.hasExtra("gi.forImport.key")) {
            String gpxString = intent.getDataString();
            if (gpxString != null) {
                showContent(intent);
            } else {
                Toast.makeText(this, "intent is from import, data: " + intent.getDataString(), Toast.LENGTH_SHORT).show();
                showErrorDialog(R.string.no_GPX_file_specified_dialog_message);
            }
        } else if (getIntent().getBooleanExtra("record_tour_notification_action", false)) {
            // As task root, Navigator handles the action and the notification is posted again;
            // otherwise a PurchaseEvent goes out on the default EventBus.
            if (isTaskRoot()) {
                Navigator.handleTourNotificationAction(this);
                showRecordTourNotification();
            } else {
                EventBus.getDefault()
                        .post(new PurchaseEvent());
            }
            finish();
        } else if (getIntent().getBooleanExtra("live_tour_notification_action", false)) {
            if (isTaskRoot()) {
                Navigator.handleTourNotificationAction(this);
                showLiveTourNotification();
                finish();
            } else {
                finish();
                EventBus.getDefault()
                        .post(new PurchaseEvent());
            }
        } else {
            finish();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StoragePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }
}
