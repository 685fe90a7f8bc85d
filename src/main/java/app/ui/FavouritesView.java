package app.ui;

import java.util.List;

import app.view.TourListView;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;

/**
 * The list of the tours the user liked, driven by TourFavouritesPresenter.
 */
public interface FavouritesView extends TourListView {

    void showTours(List<CollectionItemDb> tours);

    void showNoTours();

    void showLoading();

    void hideLoading();

    /** The server answered the like (liked) or the taken-back like of the tour. */
    void updateTourLike(String tourId, boolean liked);
}
