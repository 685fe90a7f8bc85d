/*
 * View action that hands the TourCollectionView to the static TourCollectionPresenter.closeView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourCollectionView;

public final class CloseTourCollectionCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object obj) {
        TourCollectionPresenter.closeView((TourCollectionView) obj);
    }
}
