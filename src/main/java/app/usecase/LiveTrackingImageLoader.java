/*
 * Turns a batch of LiveTrackingImageModelRequest values into a Single holding a list of
 * LiveTrackingImageModel bitmaps. createObservable delegates to loadImageModels, which asks the
 * PublicRepository for one response Observable per request and chains that list through mapper
 * objects, toList and a final flatMap that holds this loader. buildImageModels, reached through
 * the static createImageModels, decodes each response body into a decorated bitmap or falls back
 * to the profile drawable. The public static helpers forward to private members so that code
 * outside the instance can reach them.
 */
package app.usecase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import eu.ixmero.kompass.R;
import eu.ixmero.kompass.model.LiveTrackingImageModel;
import eu.ixmero.kompass.model.LiveTrackingImageModelRequest;
import eu.ixmero.kompass.model.LiveTrackingImageModelResponse;

import app.util.ImageOperations;
import app.repository.PublicRepository;

import java.util.ArrayList;
import java.util.List;

public class LiveTrackingImageLoader extends
        BaseSingleObservablePresenter<List<LiveTrackingImageModel>, LiveTrackingImageLoader.ImageRequests> {

    private final PublicRepository requestMapper;
    private final ImageOperations bitmapHelper;

    /**
     * Package-private; DualProviderFactory in the same package builds loaders through it.
     */
    LiveTrackingImageLoader(PublicRepository requestMapper, ImageOperations
            bitmapHelper) {
        this.requestMapper = requestMapper;
        this.bitmapHelper = bitmapHelper;
    }

    public static Iterable<io.reactivex.Observable<LiveTrackingImageModelResponse>> toIterable(
            List<io.reactivex.Observable<LiveTrackingImageModelResponse>> imageDownloads) {
        return asIterable(imageDownloads);
    }

    public static io.reactivex.SingleSource<List<LiveTrackingImageModel>> createImageModels(LiveTrackingImageLoader loader,
                                                                        List<LiveTrackingImageModelResponse> responses) {
        return loader.buildImageModels(responses);
    }

    /**
     * observeOn changes only where downstream emissions of each download are delivered, not where
     * the download itself subscribes or runs.
     */
    public static io.reactivex.ObservableSource<LiveTrackingImageModelResponse> observeOnScheduler(
            io.reactivex.Observable<LiveTrackingImageModelResponse> imageDownload) {
        return applyScheduler(imageDownload);
    }

    @Override
    protected io.reactivex.Single<List<LiveTrackingImageModel>> createObservable(ImageRequests
                                                                            liveTrackingImageModelRequestList) {
        return loadImageModels(liveTrackingImageModelRequestList);
    }

    protected io.reactivex.Single<List<LiveTrackingImageModel>> loadImageModels(ImageRequests requests) {
        // precondition check on the params
        dagger.internal.Preconditions.checkNotNull(requests);
        // checkNotNull throws NullPointerException for a null wrapper; the wrapped list is not
        // checked, so a null list fails when the loop starts.
        List<io.reactivex.Observable<LiveTrackingImageModelResponse>> imageDownloads = new
                ArrayList<>();
        // One Observable per request, kept in request order; an empty request list makes no
        // repository calls.
        for (LiveTrackingImageModelRequest request : requests.getRequests()) {
            io.reactivex.Observable<LiveTrackingImageModelResponse> imageDownload = requestMapper.uploadTrackingImage(request);
            imageDownloads.add(imageDownload);
        }
        // Wrapping the list in a one-element array makes the source emit the whole list once as a
        // single item to the following operators; toList gathers whatever reaches it into one list
        // before the last flatMap turns it into the result Single.
        return io.reactivex.Observable.fromArray(new List[]{imageDownloads})
                .flatMapIterable(new UnlockedProductsListMapper())
                .flatMap(new ListFlatMapper()).toList().flatMap(new SortedPurchasesMapper(this));
    }

    /**
     * Scales the decoded image to 60 by 60 pixels without filtering, rotates it through the
     * helper, then merges it onto a background built from the stats_marker drawable.
     */
    private Bitmap decorateBitmap(Bitmap bitmap) {
        Bitmap background = bitmapHelper.createBitmap(R.drawable.stats_marker, 2);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 60, 60, false);
        Bitmap rotatedBitmap = bitmapHelper.rotateBitmap(scaledBitmap);
        return bitmapHelper.mergeBitmaps(background, rotatedBitmap);
    }

    private static Iterable<io.reactivex.Observable<LiveTrackingImageModelResponse>> asIterable(
            List<io.reactivex.Observable<LiveTrackingImageModelResponse>> imageDownloads) {
        return imageDownloads;
    }

    private static io.reactivex.ObservableSource<LiveTrackingImageModelResponse> applyScheduler(
            io.reactivex.Observable<LiveTrackingImageModelResponse> imageDownload) {
        return imageDownload.observeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * The result keeps the order of the responses but can be shorter, because a response is
     * dropped when its fallback bitmap cannot be created; for example, three responses where one
     * cannot be decoded and its fallback is null give two models.
     */
    private io.reactivex.SingleSource<List<LiveTrackingImageModel>> buildImageModels(List<LiveTrackingImageModelResponse> responses) {
        List<LiveTrackingImageModel> imageModels = new ArrayList<>();
        for (LiveTrackingImageModelResponse
                response : responses) {
            Bitmap bitmap;
            // A missing body gets the profile drawable as is, without the marker decoration.
            if (response.getBitmapResponseBody() == null) {
                bitmap = bitmapHelper.createBitmap(R.drawable.profile, 3);
                if (bitmap != null) {
                    imageModels.add(new LiveTrackingImageModel(response.getLivePositionGeneratedId(), bitmap));
                }
            } else {
                // The finally block closes the body even when decodeStream throws, so the stream
                // is closed on every path.
                try {
                    bitmap = BitmapFactory.decodeStream(response.getBitmapResponseBody().byteStream());
                } finally {
                    response.getBitmapResponseBody().close();
                }
                // decodeStream returns null for data it cannot decode; such a response gets the
                // same undecorated fallback as a missing body.
                if (bitmap == null) {
                    bitmap = bitmapHelper.createBitmap(R.drawable.profile, 3);
                    if (bitmap != null) {
                        imageModels.add(new LiveTrackingImageModel(response.getLivePositionGeneratedId(), bitmap));
                    }
                } else {
                    Bitmap newBitmap = decorateBitmap(bitmap);
                    imageModels.add(new LiveTrackingImageModel(response.getLivePositionGeneratedId(), newBitmap));
                }
            }
        }
        // All decoding is already done here; Single.just only wraps the finished list.
        return io.reactivex.Single.just(imageModels);
    }

    /**
     * Holds the given list by reference without copying it; the private getter can be read only
     * from the enclosing class.
     */
    public static final class ImageRequests {

        private final List<LiveTrackingImageModelRequest> requests;

        private ImageRequests(List<LiveTrackingImageModelRequest> requests) {
            this.requests = requests;
        }

        private List<LiveTrackingImageModelRequest> getRequests() {
            return requests;
        }

        public static ImageRequests of(List<LiveTrackingImageModelRequest> requests) {
            return new ImageRequests(requests);
        }
    }
}
