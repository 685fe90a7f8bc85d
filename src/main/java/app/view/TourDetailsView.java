package app.view;

import android.graphics.Bitmap;

import eu.ixmero.kompass.model.TourDetailsModel;

import mvp.MvpView;

/**
 * Contract for tour detail views and related lookup operations.
 */
public interface TourDetailsView extends MvpView {
    /**
     * Displays tour details.
     *
     * @param tourDetails tour detail model
     * @param isFavorite  whether the tour is favorite
     * @param tourImage   tour image bitmap
     */
    void showTourDetails(TourDetailsModel tourDetails, boolean isFavorite, Bitmap tourImage);

    /**
     * Shows tour details after an update.
     *
     * @param tourDetails tour detail model
     * @param isFavorite  whether the tour is favorite
     * @param tourImage   tour image bitmap
     */
    void updateTourDetails(TourDetailsModel tourDetails, boolean isFavorite, Bitmap tourImage);

    /**
     * Sets the favorite state of a tour.
     *
     * @param tourId     tour id
     * @param isFavorite favorite state
     */
    void setTourFavorite(String tourId, boolean isFavorite);

    /**
     * Shows a tour error message.
     *
     * @param message error description
     */
    void showTourError(String message);

    /**
     * Shows a tour progress message.
     *
     * @param visible  whether progress is visible
     * @param message  progress message
     */
    void showTourProgress(boolean visible, String message);

    /**
     * Shows the current tour status.
     *
     * @param visible status visibility
     * @param status  status text
     * @param success whether the status represents success
     */
    void showTourStatus(boolean visible, String status, boolean success);

    /**
     * Shows the tour name in the UI.
     *
     * @param tourName tour name
     */
    void showTourName(String tourName);
}
