/*
 * View action that casts the view to TourCollectionView and calls stopLoading on it, with no other
 * effect.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourCollectionView;

public final class DismissToursLoadedCallback implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object view) {
        ((TourCollectionView) view).stopLoading();
    }
}
