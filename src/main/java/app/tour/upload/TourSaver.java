/*
 * Copying runs only when the returned Observable is subscribed. Each picked Uri is streamed into a
 * tour_photos folder under the app's files. The result is a TourPhoto per Uri, in input order,
 * holding the Uri, its MIME type and the absolute path of the copy. One failed copy fails the
 * whole Observable with its exception.
 */
package app.tour.upload;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.usecase.BaseObservablePresenter;
import eu.ixmero.kompass.model.TourPhoto;
import io.reactivex.Observable;

/**
 * Keeps the photos the user picked for a tour: each is copied into the app's files, where it stays
 * until the tour and its photos are uploaded, and comes back as a TourPhoto with that copy's path.
 */
public class TourSaver extends BaseObservablePresenter<List<TourPhoto>, TourSaver.Input> {
    private final Context context;

    public TourSaver(Context context) {
        this.context = context;
    }

    @Override
    protected Observable<List<TourPhoto>> createObservable(Input input) {
        // fromCallable defers the copying to subscription and turns a thrown IOException into
        // onError.
        return Observable.fromCallable(() -> copyAll(input.uris));
    }

    private List<TourPhoto> copyAll(List<?> uris) throws IOException {
        List<TourPhoto> photos = new ArrayList<>();
        File dir = new File(context.getFilesDir(), "tour_photos");
        // The folder may already exist; the result of mkdirs is not needed, since opening the
        // output file fails if the folder is missing.
        dir.mkdirs();
        for (Object item : uris) {
            // Each item must be a Uri; any other type fails with a ClassCastException.
            Uri uri = (Uri) item;
            String mimeType = context.getContentResolver().getType(uri);
            // A random name means the same Uri picked twice is copied twice. Every copy ends in
            // .jpg whatever its type.
            File copy = new File(dir, UUID.randomUUID() + ".jpg");
            // Both streams are closed even when reading or writing throws.
            try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            // A Uri whose type the resolver does not know is recorded as image/jpeg.
            TourPhoto photo = new TourPhoto(uri, mimeType == null ? "image/jpeg" : mimeType);
            photo.setSavedImagePath(copy.getAbsolutePath());
            photos.add(photo);
        }
        return photos;
    }

    public static final class Input {
        final List<?> uris;

        private Input(List<?> uris) {
            this.uris = uris;
        }

        public static Input of(List<?> uris) {
            return new Input(uris);
        }
    }
}
