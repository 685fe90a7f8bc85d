/*
 * Carries a downloaded flag fixed at construction and, when applied, passes it with the
 * TourDetailsView2 to TourDetailsPresenter.DownloadedCallback.showDownloadedView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.contract.TourDetailsView2;

public final class BooleanAction implements BasePresenter.ViewAction {
    public final boolean downloaded;

    public BooleanAction(boolean downloaded) {
        this.downloaded = downloaded;
    }

    @Override
    public final void apply(Object obj) {
        TourDetailsPresenter.DownloadedCallback.showDownloadedView(this.downloaded, (TourDetailsView2) obj);
    }
}
