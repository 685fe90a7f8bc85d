/*
 * Unwraps a tour collections response and passes its data to StartScreenView.showTourCollections;
 * getData is read when the action is applied, not when it is built.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.StartScreenView;
import eu.ixmero.kompass.model.StartScreenToursCollectionsResponse;

public final class StartScreenToursCallback implements BasePresenter.ViewAction {
    public final StartScreenToursCollectionsResponse mResponse;

    public StartScreenToursCallback(StartScreenToursCollectionsResponse response) {
        this.mResponse = response;
    }

    @Override
    public final void apply(Object obj) {
        ((StartScreenView) obj).showTourCollections(this.mResponse.getData());
    }
}
