package app.view;

import dialog.UnlockProduct;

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
    void showTourSelection(String tourId, UnlockProduct unlockProduct);
}
