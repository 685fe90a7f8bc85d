package storage;

import android.graphics.Bitmap;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Files the app keeps on the device: cached images, the profile image, bundled templates.
 */
public interface LocalStore {

    void saveBitmap(Bitmap bitmap, String url, String directory);

    File getCachedFile(String url, String directory);

    void removeCachedFile(String fileName);

    void clearCache(String directory);

    void saveImage(Bitmap bitmap, String fileName, String directory);

    void clearDirectory(String directory);

    void deleteFile(String path);

    /**
     * Keeps the text (a map style's JSON) as the app's file with this name and emits its file URI.
     */
    Single loadFile(String templateName, String fileName);

    Observable getOfflineMapById(long id);

    Observable observeCollections(List ids);

    /** The photos of the device's gallery taken since the given time (ms), as TourPhotos. */
    Observable observePhotosTakenSince(long since);
}
