package app.contract;

import android.graphics.Bitmap;
import android.net.Uri;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.List;

import app.view.BaseView;
import eu.ixmero.kompass.model.DownloadState;
import eu.ixmero.kompass.model.MapCount;
import eu.ixmero.kompass.model.OfflineRegionModel;
import eu.ixmero.kompass.model.TourDetailsModel;

/**
 * The screen that shows one tour, driven by TourDetailsPresenter (and the tour lists that share
 * its base, TourDetailsPresenter2).
 */
public interface TourDetailsView2 extends BaseView {

    /**
     * Shows the tour; ownTour is true when the signed-in user made it.
     */
    void showTourDetails(TourDetailsModel tour, boolean ownTour);

    /** Shows the tour's elevation profile. */
    void showGraphBitmap(Bitmap graph);

    /** Shows the stored elevation profile of a tour read from the device. */
    void showGraphImageUri(Uri graph);

    void showDownloadStatus(boolean downloaded);

    /** Shows the coming days' weather at the tour (DailyWeatherInformation items). */
    void showDailyWeather(List<?> dailyWeather);

    /**
     * Shares the tour's link; connected says whether the device is online.
     */
    void share(String tourId, String title, String userName, boolean connected);

    void setTourLiked(boolean liked, String tourId);

    /** The user's tour is now public (true) or private. */
    void onPrivacyChanged(boolean publicTour, String tourId);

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
