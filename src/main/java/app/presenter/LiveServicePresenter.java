/*
 * Drives live tracking on the tour planning map: it fetches live positions, downloads one image
 * per position and loads POIs for the current bounds. Every view update goes through subscribers
 * that post view actions. clearMap runs positionsSource; on success the model goes to loadImages,
 * whose requests are keyed by each position's generated id so LiveServiceImageSubscriber can match
 * images back through findBitmap. showSaveDialog loads POIs from the cached positions list, and
 * the subscriber started by startTracking empties that list. onDestroy disposes the three tasks.
 */
package app.presenter;

import android.graphics.Bitmap;

import app.usecase.BaseObservablePresenter;
import app.usecase.BaseSingleObservablePresenter;
import app.usecase.LiveTrackingImageLoader;
import app.usecase.ProductsTask;
import app.util.AppUtils;
import eu.ixmero.kompass.model.LiveServiceModelPositionDetails;
import eu.ixmero.kompass.model.LiveServicePositionsModel;
import eu.ixmero.kompass.model.LiveTrackingImageModel;
import eu.ixmero.kompass.model.LiveTrackingImageModelRequest;
import app.interactor.ImageLoadPresenter;
import app.logging.Logger;
import ui.list.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveServicePresenter extends TourPlanner {

    /**
     * Task run by clearMap to fetch the live positions model; it is disposed in onDestroy when
     * set.
     */
    ProductsTask positionsSource;
    LiveTrackingImageLoader imageSource;
    /**
     * Positions cached from routingProvider.fetchPositions. The cache is refetched only when
     * AppUtils.isEmptyList reports it empty, and LiveServiceClearSubscriber empties it in place.
     */
    private List positions;
    /**
     * Created lazily by the first showSaveDialog call that has positions, and reused for every
     * later load.
     */
    private ImageLoadPresenter imageLoader;

    /**
     * Builds one request per position, pairing its generated id as an int with its image URL, so
     * findBitmap can match each downloaded image back. getGeneratedId() is unboxed, so it must not
     * be null.
     */
    private List toRequests(List list) {
        List imageRequests = new ArrayList();
        for (LiveServiceModelPositionDetails positionDetails : (List<LiveServiceModelPositionDetails>)list) {
            imageRequests.add(new LiveTrackingImageModelRequest(positionDetails.getGeneratedId().intValue(), positionDetails.getImageUrl()));
        }
        return imageRequests;
    }

    /**
     * Returns the bitmap of the first image whose live position id equals generatedId, or null
     * when none does. generatedId is unboxed and must not be null.
     */
    private Bitmap findBitmap(Integer generatedId, List images) {
        for (LiveTrackingImageModel imageModel : (List<LiveTrackingImageModel>)images) {
            if (imageModel.getLivePositionGeneratedId() == generatedId.intValue()) {
                return imageModel.getBitmapImage();
            }
        }
        return null;
    }

    /**
     * Package-level static bridges that let the subscriber classes reach this presenter's private
     * state and methods.
     */
    static List getPositions(LiveServicePresenter presenter) {
        return presenter.positions;
    }

    static void onPositionsLoaded(LiveServicePresenter presenter, LiveServicePositionsModel model) {
        presenter.loadImages(model);
    }

    static Bitmap findImage(LiveServicePresenter presenter, Integer generatedId, List images) {
        return presenter.findBitmap(generatedId, images);
    }

    private void loadImages(LiveServicePositionsModel model) {
        List positionsList = model.getPositionsList();
        // The same positions list goes to the subscriber and, turned into requests, to the loader,
        // so the subscriber updates exactly the positions whose images were requested.
        this.imageSource.execute(new LiveServiceImageSubscriber(this, positionsList, model), LiveTrackingImageLoader.ImageRequests.of(toRequests(positionsList)));
    }

    @Override
    public void hideMapControls() {
        postViewAction(new HideMapControlsAction());
    }

    @Override
    public void startTracking() {
        // Without an available waypoint view no clear starts, so the cached positions stay as they
        // are.
        if (!this.waypointView.isAvailable()) {
            return;
        }
        this.waypointView.clearPositions(new LiveServiceClearSubscriber(this), null);
    }

    @Override
    public void clearMap() {
        // On success the model is logged and passed on to loadImages. A failure is only logged, so
        // no images are requested.
        this.positionsSource.execute(new DisposableSingleObserver() {

            public void handlePositions(LiveServicePositionsModel model) {
                super.onSuccess(model);
                Logger.withTag("LiveServiceTag").log("Success getting live service pois.");
                LiveServicePresenter.onPositionsLoaded(LiveServicePresenter.this, model);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                Logger.withTag("LiveServiceTag").log("Error getting live service pois.");
            }

            @Override
            public void onSuccess(Object view) {
                this.handlePositions((LiveServicePositionsModel)view);
            }
        }, null);
    }

    @Override
    public void showSaveDialog() {
        // A cache that still has entries is reused, so fetchPositions runs only when the cache is
        // missing or empty.
        if (AppUtils.isEmptyList(this.positions)) {
            this.positions = this.routingProvider.fetchPositions();
        }
        // If positions is still null after the fetch, no POI load starts and imageLoader is not
        // created.
        if (this.positions != null) {
            if (this.imageLoader == null) {
                this.imageLoader = new ImageLoadPresenter();
            }
            // Cancel a running load before starting a new one
            if (!this.imageLoader.isDisposed()) {
                this.imageLoader.dispose();
            }
            // The load takes the cached positions and the current bounds, and its results reach
            // the view through LiveServicePoiSubscriber.
            this.imageLoader.executeAsync(new LiveServicePoiSubscriber(this), ImageLoadPresenter.ImageLoadParams.create(this.positions, this.bounds));
        }
    }

    @Override
    public void onDestroy() {
        // Each task is disposed only if it exists, since imageLoader may never have been created.
        // super.onDestroy runs last.
        BaseObservablePresenter imageLoadPresenter = this.imageLoader;
        if (imageLoadPresenter != null) {
            imageLoadPresenter.dispose();
        }
        BaseSingleObservablePresenter productsTask = this.positionsSource;
        if (productsTask != null) {
            productsTask.dispose();
        }
        if (this.imageSource != null) {
            this.imageSource.dispose();
        }
        super.onDestroy();
    }
}
