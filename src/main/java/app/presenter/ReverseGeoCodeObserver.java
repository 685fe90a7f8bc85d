package app.presenter;

import app.ui.TourPlanningView;
import eu.ixmero.kompass.model.ReverseGeoCodingModel;
import ui.list.DisposableSingleObserver;

/**
 * Receives the place found at a point on the map (reverse geocoding) and names the point on the
 * view through the presenter.
 */
final class ReverseGeoCodeObserver extends DisposableSingleObserver<ReverseGeoCodingModel> {
    private final OfflineMapPresenter presenter;

    ReverseGeoCodeObserver(OfflineMapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ReverseGeoCodingModel model) {
        super.onSuccess(model);
        presenter.postViewAction(new ReverseGeocodeCallback(model));
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        presenter.postViewAction(new LocationErrorCallback(error));
    }

    /** The nearest place names the point; with none found the point keeps its coordinates. */
    static void showReverseGeoCode(ReverseGeoCodingModel model, TourPlanningView view) {
        if (model.getFeatures() != null && !model.getFeatures().isEmpty()) {
            view.onLocationDetails(model.getFeatures().get(0).getProperties());
        }
    }

    static void showReverseGeoCodeError(Throwable error, TourPlanningView view) {
        view.showError(String.valueOf(error.getMessage()));
    }
}
