/*
 * Holds one string and, when run, passes it with the view, cast to TourDetailsView, to
 * TourDetailsPresenter2.DeleteImageObserver.applyDeleteResult.
 */
package app.presenter;

import base.BasePresenter.ViewAction;
import view.TourDetailsView;

public final class StringCallback2 implements ViewAction {
    public final String value;

    public StringCallback2(String str) {
        this.value = str;
    }

    @Override
    public final void run(Object obj) {
        TourDetailsPresenter2.DeleteImageObserver.applyDeleteResult(this.value, (TourDetailsView) obj);
    }
}
