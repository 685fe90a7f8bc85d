package app.ui;

import app.view.TourListView;
import eu.ixmero.kompass.model.FetchingToursModel;
import eu.ixmero.kompass.model.PrivacyTourChangedModel;

/**
 * The list of the user's own tours of one type, driven by TourListPresenter2.
 */
public interface TourListScreen extends TourListView {

    void startLoading();

    void stopLoading();

    void showFetchedTours(FetchingToursModel tours);

    /** There are no tours to show. */
    void dismissView();

    void notifyPrivacyChanged(PrivacyTourChangedModel changed, String tourId);
}
