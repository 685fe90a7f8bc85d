package app.presenter;

import app.ui.TourPlanningView;
import eu.ixmero.kompass.model.AltitudeInformationResponse;
import ui.list.DisposableSingleObserver;

/**
 * Receives the altitude of a point on the map and hands it to the view through the presenter.
 */
final class AltitudeObserver extends DisposableSingleObserver<AltitudeInformationResponse> {
    private final OfflineMapPresenter presenter;

    AltitudeObserver(OfflineMapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AltitudeInformationResponse altitude) {
        super.onSuccess(altitude);
        presenter.postViewAction(new AltitudeShowAction(altitude));
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        presenter.postViewAction(new TourErrorShowAction(error));
    }

    static void showAltitude(AltitudeInformationResponse altitude, TourPlanningView view) {
        view.onAltitudeResult(altitude.getAltitude());
    }

    /** Without an altitude the point shows none; nothing else is told. */
    static void showAltitudeError(Throwable error, TourPlanningView view) {
    }
}
