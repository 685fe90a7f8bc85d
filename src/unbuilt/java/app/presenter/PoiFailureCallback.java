package app.presenter;

import base.BasePresenter;
import view.StartScreenView;

/**
 * Passes the presenter and the error to NewsDatabaseObserver.handleError; the view handed to run
 * must be a StartScreenView.
 */
public final class PoiFailureCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    public final StartScreenPresenter presenter;

    public PoiFailureCallback(StartScreenPresenter startScreenPresenter, Throwable th) {
        this.presenter = startScreenPresenter;
        this.error = th;
    }

    @Override
    public final void run(Object obj) {
        StartScreenPresenter.NewsDatabaseObserver.handleError(this.presenter, this.error, (StartScreenView) obj);
    }
}
