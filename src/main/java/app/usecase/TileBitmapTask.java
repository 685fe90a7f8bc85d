/*
 * Downloads a response body for the request's key through PublicRepository.fetchPoiDetails. Via
 * BitmapCallback in flatMap, it then decodes the body to a bitmap, writes the bitmap and related
 * values into the same repository, and emits true. The static storeBitmap lets BitmapCallback
 * reach the private decodeAndStore.
 */
package app.usecase;

import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.repository.PublicRepository;
import app.util.AppUtils;
import okhttp3.ResponseBody;

public class TileBitmapTask extends BaseObservablePresenter<Boolean, TileBitmapTask.BitmapRequest> {

    private PublicRepository mapCache;


    TileBitmapTask(PublicRepository mapCache) {
        this.mapCache = mapCache;
    }

    public static ObservableSource storeBitmap(TileBitmapTask task, BitmapRequest request, ResponseBody body) {
        return task.decodeAndStore(request, body);
    }

    @Override
    protected Observable createObservable(BitmapRequest data) {
        return downloadBitmap(data);
    }

    protected Observable downloadBitmap(BitmapRequest response) {
        Preconditions.checkNotNull(response);
        return mapCache.fetchPoiDetails(response.key).flatMap(new BitmapCallback(this, response));
    }

    private ObservableSource decodeAndStore(BitmapRequest response, ResponseBody body) {
        Bitmap bitmap;
        try {
            // The finally block closes the body even when decoding throws. A stream that cannot be
            // decoded yields a null bitmap, which is still saved.
            bitmap = BitmapFactory.decodeStream(body.byteStream());
        } finally {
            body.close();
        }
        // tileId is used as the saved image's name and is also the value passed to
        // setSplashImageUrl.
        mapCache.saveSplashImage(bitmap, String.valueOf(response.tileId));
        mapCache.setSplashImageUrl(response.tileId);
        mapCache.setUserId(AppUtils.getFileBaseName(response.key));
        mapCache.setSplashLink(response.url);
        return Observable.just(true);
    }


    public static final class BitmapRequest {
        private String key;
        private String tileId;
        private String url;

        private BitmapRequest(String key, String tileId, String url) {
            this.key = key;
            this.tileId = tileId;
            this.url = url;
        }

        /**
         * The second argument, named path, is stored as tileId.
         */
        public static BitmapRequest of(String key, String path, String url) {
            return new BitmapRequest(key, path, url);
        }
    }
}
