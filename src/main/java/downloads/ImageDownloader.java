/*
 * createObservable builds the target folder, fetchInto fetches one address and save copies the
 * response body to disk. The request's fields are package-private and are set only through
 * ImagesRequest.create.
 */
package downloads;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.repository.PublicRepository;
import app.usecase.BaseObservablePresenter;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * Downloads a guide's pictures into the app's files (go_vista/{publish number}/{small or
 * large}/), one after the other; emits true once all are there.
 */
public class ImageDownloader extends BaseObservablePresenter<Boolean, ImageDownloader.ImagesRequest> {
    private final PublicRepository publicRepository;
    private final Context context;

    public ImageDownloader(PublicRepository publicRepository, Context context) {
        this.publicRepository = publicRepository;
        this.context = context;
    }

    @Override
    protected Observable<Boolean> createObservable(ImagesRequest request) {
        // Example: publish number "123" with small images gives <files dir>/go_vista/123/small.
        File folder = new File(context.getFilesDir(), "go_vista/" + request.publishNumber + (request.smallImages ? "/small" : "/large"));
        // concatMap starts the next fetch only after the previous one completes, which keeps the
        // files in order. toList waits for every file, so one failed fetch or write ends the
        // stream with that error and no true. An empty list of addresses still yields true.
        return Observable.fromIterable(request.urls)
                .concatMap(url -> fetchInto(publicRepository, url, folder))
                .toList()
                .map(files -> Boolean.TRUE)
                .toObservable();
    }

    /** Fetches the picture at the address into the folder, named after the address's last part. */
    public static Observable<File> fetchInto(PublicRepository publicRepository, String url, File folder) {
        return publicRepository.fetchPoiDetails(url).map(body -> save(body, new File(folder, fileName(url))));
    }

    private static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        // An address without a path segment is named by its hash code, so two such addresses with
        // equal hashes write to the same file.
        return name != null ? name : String.valueOf(url.hashCode());
    }

    private static File save(ResponseBody body, File file) throws IOException {
        // The folder is created on first use, and FileOutputStream overwrites an existing file of
        // the same name.
        file.getParentFile().mkdirs();
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // The body is copied in 8 KB chunks until read returns -1, and both streams are closed
            // when the block exits, even on error.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    /** The pictures' addresses, their size and the guide they belong to. */
    public static final class ImagesRequest {
        final List<String> urls;
        final boolean smallImages;
        final String publishNumber;

        private ImagesRequest(List<String> urls, boolean smallImages, String publishNumber) {
            this.urls = urls;
            this.smallImages = smallImages;
            this.publishNumber = publishNumber;
        }

        public static ImagesRequest create(List<String> urls, boolean smallImages, String publishNumber) {
            return new ImagesRequest(urls, smallImages, publishNumber);
        }
    }
}
