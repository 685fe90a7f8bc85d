package app.view;

import java.util.ArrayList;

import eu.ixmero.kompass.model.SearchLocationResult;
import mvp.MvpView;

/**
 * Contract of the start screen (the home feed): the sections StartScreenPresenter fills.
 */
public interface StartScreenView extends MvpView {

    /** Shows or hides the loading state of the top section. */
    void setTopLoading(boolean isLoading);

    /** Shows the system notifications (SystemNotification). */
    void showNotifications(ArrayList notifications);

    /** Shows the news (StartScreenNews). */
    void showNews(ArrayList news);

    /** Shows the trails (StartScreenTrail). */
    void showTrails(ArrayList trails);

    /** Shows the trails section without trails. */
    void clearTrails();

    /** Shows the tour collections (StartScreenToursCollection). */
    void showTourCollections(ArrayList tourCollections);

    /** Shows the shop products (StartScreenProduct). */
    void showProducts(ArrayList products);

    void setProAdvertisementVisible(boolean visible);

    /** Shows the places found for the search term. */
    void onSearchResultSelected(SearchLocationResult result, String term);

    /** Clears the search section's results and progress. */
    void clearSearchResults();

    void showError(String error);
}
