package app.ui;

import app.view.TourListView;
import eu.ixmero.kompass.model.FetchingToursModel;

/**
 * The tours of a collection, driven by TourCollectionPresenter.
 */
public interface TourCollectionView extends TourListView {

    void startLoading();

    void stopLoading();

    void showTours(FetchingToursModel tours);
}
