/*
 * Holds a Throwable with a StartScreenPresenter and, when run, passes both and the view, cast to
 * StartScreenView, to StartScreenPresenter.TrailsObserver.handleError.
 */
package app.presenter;

import base.BasePresenter;
import view.StartScreenView;

public final class OfflineFailureCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    public final StartScreenPresenter presenter;

    public OfflineFailureCallback(StartScreenPresenter startScreenPresenter, Throwable th) {
        this.presenter = startScreenPresenter;
        this.error = th;
    }

    @Override
    public final void run(Object obj) {
        StartScreenPresenter.TrailsObserver.handleError(this.presenter, this.error, (StartScreenView) obj);
    }
}
