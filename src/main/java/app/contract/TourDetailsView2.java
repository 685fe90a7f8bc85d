package app.contract;

import android.graphics.Bitmap;
import android.net.Uri;


import java.util.List;

import app.view.TourListView;
import eu.ixmero.kompass.model.TourDetailsModel;

/**
 * The screen that shows one tour, driven by TourDetailsPresenter.
 */
public interface TourDetailsView2 extends TourListView {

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

    /** The user's tour is now public (true) or private. */
    void onPrivacyChanged(boolean publicTour, String tourId);
}
