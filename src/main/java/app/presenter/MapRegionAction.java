/*
 * Switches off the top loading indicator of a StartScreenView by calling setTopLoading(false);
 * apply requires its argument to be a StartScreenView.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.StartScreenView;

public final class MapRegionAction implements ViewAction {
    public final StartScreenPresenter presenter;

    public MapRegionAction(StartScreenPresenter startScreenPresenter) {
        this.presenter = startScreenPresenter;
    }

    @Override
    public final void apply(Object obj) {
        ((StartScreenView) obj).setTopLoading(false);
    }
}
