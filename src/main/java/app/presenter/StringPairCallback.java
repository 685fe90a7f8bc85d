/*
 * Passes two captured strings to ProductToursView.showProductInfo together with the current app
 * language and the owning presenter's online state.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.TourListView;
import app.ui.ProductToursView;
import app.util.AppUtils;

public final class StringPairCallback implements ViewAction {
    public final String first;
    public final String second;
    /**
     * Queried inside apply, so isOnline and the app language are read when the action runs, not
     * when it is created.
     */
    public final TourListPresenter owner;

    public StringPairCallback(String str, String str2, TourListPresenter tourListPresenter) {
        this.first = str;
        this.second = str2;
        this.owner = tourListPresenter;
    }

    @Override
    public final void apply(Object obj) {
        ((ProductToursView) obj).showProductInfo(this.first, this.second, AppUtils.getAppLanguage(), this.owner.isOnline());
    }
}
