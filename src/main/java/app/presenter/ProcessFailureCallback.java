/*
 * Holds a Throwable and an OfflineMapsPresenter, and on apply passes both with the view, cast to
 * OfflineMapsView, to OfflineMapsPresenter.RenameMapObserver.deliverRenameError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.OfflineMapsView;

public final class ProcessFailureCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    public final OfflineMapsPresenter presenter;

    public ProcessFailureCallback(OfflineMapsPresenter offlineMapsPresenter, Throwable th) {
        this.presenter = offlineMapsPresenter;
        this.error = th;
    }

    @Override
    public final void apply(Object obj) {
        OfflineMapsPresenter.RenameMapObserver.deliverRenameError(this.presenter, this.error, (OfflineMapsView) obj);
    }
}
