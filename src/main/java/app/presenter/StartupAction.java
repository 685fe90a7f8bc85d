/*
 * When applied, gives OfflineMapsPresenter.showCurrentMaps both the presenter captured at
 * construction and the OfflineMapsView.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.ui.OfflineMapsView;

public final class StartupAction implements ViewAction {
    public final OfflineMapsPresenter presenter;

    public StartupAction(OfflineMapsPresenter offlineMapsPresenter) {
        this.presenter = offlineMapsPresenter;
    }

    @Override
    public final void apply(Object obj) {
        OfflineMapsPresenter.showCurrentMaps(this.presenter, (OfflineMapsView) obj);
    }
}
