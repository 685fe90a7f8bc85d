/*
 * View action that calls stopLoading on the TourListScreen passed to apply.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourListScreen;

public final class TourStatusCallback implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object view) {
        ((TourListScreen) view).stopLoading();
    }
}
