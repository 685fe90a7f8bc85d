/*
 * Stores and finds the app's files and reads stored offline maps, collections and gallery photos.
 * Cached pictures are named from their URL, so saveBitmap and getCachedFile agree on a file
 * without keeping an index. Writes go through ImageOperations, while lookups go straight to a
 * sub-directory of the app's files directory. The Observable and Single methods do their work only
 * when subscribed, and each opens and closes its own Realm instance or cursor.
 */
package common;

import java.util.ArrayList;
import eu.ixmero.kompass.model.TourPhoto;
import android.provider.MediaStore;
import android.database.Cursor;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.util.ImageOperations;
import eu.ixmero.kompass.exceptions.NoDbEntryException;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;
import storage.LocalStore;

/**
 * Keeps the app's files under its private files directory, one sub-directory per kind.
 */
public class LocalStoreImpl implements LocalStore {
    private final Context context;
    private final ImageOperations imageOperations;

    public LocalStoreImpl(Context context, ImageOperations imageOperations) {
        this.context = context;
        this.imageOperations = imageOperations;
    }

    /**
     * A cached file is named after its URL, so a new URL never finds an old file.
     */
    private static String cacheName(String url) {
        // The hex form of the URL's hashCode plus .png: a hashCode of 255 gives "ff.png", and a
        // negative hashCode gives eight hex digits.
        return Integer.toHexString(url.hashCode()) + ".png";
    }

    private File directory(String directory) {
        return new File(context.getFilesDir(), directory);
    }

    @Override
    public void saveBitmap(Bitmap bitmap, String url, String directory) {
        imageOperations.saveBitmap(bitmap, directory, cacheName(url));
    }

    @Override
    public File getCachedFile(String url, String directory) {
        // Returns null, not a missing File, when nothing is cached under that URL, so the caller
        // has to check for null.
        File file = new File(directory(directory), cacheName(url));
        return file.exists() ? file : null;
    }

    @Override
    public void removeCachedFile(String fileName) {
        imageOperations.clearImage(fileName);
    }

    @Override
    public void clearCache(String directory) {
        clearDirectory(directory);
    }

    @Override
    public void saveImage(Bitmap bitmap, String fileName, String directory) {
        imageOperations.saveBitmap(bitmap, directory, fileName);
    }

    @Override
    public void clearDirectory(String directory) {
        // listFiles returns null when the folder does not exist, and then nothing happens. Only
        // the folder's direct entries are deleted, and the results of delete are not checked.
        File[] files = directory(directory).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    @Override
    public void deleteFile(String path) {
        // A null path does nothing, and a missing file raises no error.
        if (path != null) {
            new File(path).delete();
        }
    }

    @Override
    public Single loadFile(String templateName, String fileName) {
        return Single.fromCallable(() -> {
            File file = new File(context.getFilesDir(), fileName);
            try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                out.write(templateName.getBytes(StandardCharsets.UTF_8));
            }
            return android.net.Uri.fromFile(file).toString();
        });
    }

    @Override
    public Observable getOfflineMapById(long id) {
        return Observable.fromCallable(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                OfflineMapDb map = realm.where(OfflineMapDb.class).equalTo("id", id).findFirst();
                if (map == null) {
                    throw new NoDbEntryException();
                }
                // copyFromRealm gives a detached copy, so the map stays usable after the Realm
                // instance closes; a missing id ends the stream with NoDbEntryException instead.
                return realm.copyFromRealm(map);
            }
        });
    }

    @Override
    public Observable observeCollections(List ids) {
        return Observable.fromCallable(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                // The ids become a String array for Realm's in query, so every element must be a
                // String.
                String[] keys = (String[]) ids.toArray(new String[0]);
                return realm.copyFromRealm(realm.where(CollectionItemDb.class).in("id", keys).findAll());
            }
        });
    }

    @Override
    public Observable observePhotosTakenSince(long since) {
        return Observable.fromCallable(() -> {
            List<TourPhoto> photos = new ArrayList<>();
            String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE};
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                    MediaStore.Images.Media.DATE_TAKEN + " >= ?", new String[] {String.valueOf(since)}, null)) {
                // A null cursor leaves the list empty instead of failing.
                while (cursor != null && cursor.moveToNext()) {
                    photos.add(new TourPhoto(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)), cursor.getString(1)));
                }
            }
            return photos;
        });
    }
}
