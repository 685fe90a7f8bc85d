/*
 * View action that casts its argument to TourListScreen and calls dismissView on it.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourListScreen;

public final class TourStatusCallbackAlt implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object view) {
        ((TourListScreen) view).dismissView();
    }
}
