package app.view;

import app.dialog.UnlockProductData;

import mvp.MvpView;

/**
 * View contract for displaying a tour map and offline download info.
 */
public interface TourMapView extends MvpView {
    /**
     * Shows the selection for a tour and its product.
     *
     * @param tourId      selected tour id
     * @param unlockProduct selected product model
     */
    void showTourSelection(String tourId, UnlockProductData unlockProduct);
}
