/*
 * On apply, hands its OfflineMapsPresenter and the view, cast to OfflineMapsView, to
 * RenameMapObserver.deliverRenamedMaps; the presenter is the only state it carries.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.ui.OfflineMapsView;

public final class RemoveCallback implements ViewAction {
    public final OfflineMapsPresenter presenter;

    public RemoveCallback(OfflineMapsPresenter offlineMapsPresenter) {
        this.presenter = offlineMapsPresenter;
    }

    @Override
    public final void apply(Object obj) {
        OfflineMapsPresenter.RenameMapObserver.deliverRenamedMaps(this.presenter, (OfflineMapsView) obj);
    }
}
