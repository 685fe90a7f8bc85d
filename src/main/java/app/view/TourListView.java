package app.view;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import eu.ixmero.kompass.model.DownloadState;
import eu.ixmero.kompass.model.MapCount;
import eu.ixmero.kompass.model.OfflineRegionModel;
import mvp.MvpView;

/**
 * View contract for list-only tour presentation.
 *
 * What the tour screens (the details and the lists of tours) show for the work of their common
 * presenter base, TourDetailsPresenter2: likes, saving, deleting and downloading a tour.
 */
public interface TourListView extends MvpView {

    void setTourLiked(boolean liked, String tourId);

    /**
     * Shows one of the presenter's messages: 2 asks the user to sign in, 3 says the tour was
     * added to the favourites.
     */
    void showMessage(int message);

    void showError(String message);

    void showNoConnection();

    void hideProgress();

    void finishLoading();

    void onTourSaved();

    void onTourDeleted();

    void updateDownloadState(DownloadState state, String tourId);

    void showMapCountLimit(MapCount mapCount);

    void startOfflineDownload(boolean start, LatLngBounds bounds, OfflineRegionModel region, String tourId,
                              boolean downloadRequested);
}
