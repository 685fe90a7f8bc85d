package views;

import java.util.List;

import app.view.BaseView;
import eu.ixmero.kompass.model.FilterToursResultNavigationObject;
import eu.ixmero.kompass.model.db_models.TagDb;

/**
 * The tour filter screen, driven by FilterToursPresenter.
 */
public interface ToursView extends BaseView {

    /** Shows how many tours the filter finds. */
    void showTours(FilterToursResultNavigationObject tours);

    /** The results are to zoom the map to the user's last position. */
    void setZoomToLastUserLocation(boolean fetchAndZoom);

    void setSelectedTags(List<TagDb> tags);

    /** Shows the number of results in place of the progress. */
    void showLoadingState();

    /** Shows the progress in place of the number of results. */
    void hideLoadingState();

    void showErrorMessage(String message);

    void showError(Throwable error);

    // The presenter's names for the same steps.

    /** A search started. */
    default void refresh() {
        hideLoadingState();
    }

    /** A search ended. */
    default void hideProgress() {
        showLoadingState();
    }

    default void showResults(FilterToursResultNavigationObject tours) {
        showTours(tours);
    }

    /** The search around the user found tours: the results zoom to the user's position. */
    default void setLoadingVisible(boolean zoomToUser) {
        setZoomToLastUserLocation(zoomToUser);
    }

    /** The tags the server knows (TagDb items). */
    @SuppressWarnings("unchecked")
    default void setTags(List<?> tags) {
        setSelectedTags((List<TagDb>) tags);
    }
}
