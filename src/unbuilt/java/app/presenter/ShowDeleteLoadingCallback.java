/*
 * View action that passes the ProductMapView to the static
 * ProductMapPresenter.DeleteOfflineMapObserver.showDeleteLoading and nothing more.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductMapView;

public final class ShowDeleteLoadingCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object obj) {
        ProductMapPresenter.DeleteOfflineMapObserver.showDeleteLoading((ProductMapView) obj);
    }
}
