/*
 * Shows a trails response on a StartScreenView, clearing the trails instead when the response
 * holds no data.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.StartScreenView;
import eu.ixmero.kompass.model.StartScreenTrailsResponse;

public final class StartScreenTrailsCallback implements BasePresenter.ViewAction {
    public final StartScreenTrailsResponse response;

    public StartScreenTrailsCallback(StartScreenTrailsResponse startScreenTrailsResponse) {
        this.response = startScreenTrailsResponse;
    }

    @Override
    public final void apply(Object obj) {
        // An empty list calls clearTrails rather than showTrails; a null list from getData would
        // throw here.
        if (this.response.getData().isEmpty()) {
            ((StartScreenView) obj).clearTrails();
        } else {
            ((StartScreenView) obj).showTrails(this.response.getData());
        }
    }
}
