package app.presenter;

import base.BasePresenter.ViewAction;
import view.TourListView;

/**
 * Passes both strings to openTourInView in constructor order, followed by the owner presenter;
 * swapping first and second changes what openTourInView receives.
 */
public final class StringPairCallback implements ViewAction {
    public final String first;
    public final String second;
    public final TourListPresenter owner;

    public StringPairCallback(String str, String str2, TourListPresenter tourListPresenter) {
        this.first = str;
        this.second = str2;
        this.owner = tourListPresenter;
    }

    @Override
    public final void run(Object obj) {
        TourListPresenter.openTourInView(this.first, this.second, this.owner, (TourListView) obj);
    }
}
