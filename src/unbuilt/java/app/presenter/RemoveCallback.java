package app.presenter;

import base.BasePresenter.ViewAction;
import view.OfflineMapsView;

/**
 * Captures only the presenter, which deliverRenamedMaps receives along with the OfflineMapsView
 * given to run.
 */
public final class RemoveCallback implements ViewAction {
    public final OfflineMapsPresenter presenter;

    public RemoveCallback(OfflineMapsPresenter offlineMapsPresenter) {
        this.presenter = offlineMapsPresenter;
    }

    @Override
    public final void run(Object obj) {
        OfflineMapsPresenter.RenameMapObserver.deliverRenamedMaps(this.presenter, (OfflineMapsView) obj);
    }
}
