package app.presenter;

import app.ui.TourPlanningView;
import eu.ixmero.kompass.model.SearchLocationResult;
import ui.list.DisposableSingleObserver;

/**
 * Receives the places found for a search term on the map and hands them, with the term, to the
 * view through the presenter.
 */
final class SearchLocationObserver extends DisposableSingleObserver<SearchLocationResult> {
    private final OfflineMapPresenter presenter;
    private final String term;

    SearchLocationObserver(OfflineMapPresenter presenter, String term) {
        this.presenter = presenter;
        this.term = term;
    }

    @Override
    public void onSuccess(SearchLocationResult result) {
        super.onSuccess(result);
        presenter.postViewAction(new SearchLocationConsumer(result, term));
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        presenter.postViewAction(view -> {
            view.onSearchFinished();
            view.showError(String.valueOf(error.getMessage()));
        });
    }

    /**
     * A term without places only ends the search, as one that finished with nothing to show.
     */
    static void showSearchResult(SearchLocationResult result, String term, TourPlanningView view) {
        if (result.getFeatures() != null && !result.getFeatures().isEmpty()) {
            view.showSearchResults(result, term);
        } else {
            view.onSearchFinished();
        }
    }
}
