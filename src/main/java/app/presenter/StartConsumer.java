/*
 * Tells a TourListView that a tour was saved by calling onTourSaved.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.TourListView;

public final class StartConsumer implements ViewAction {

    @Override
    public final void apply(Object view) {
        ((TourListView) view).onTourSaved();
    }
}
