/*
 * Calls reload on a SaveTourView; any other view fails the cast in apply.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.ui.SaveTourView;

public final class ReloadAction implements ViewAction {

    @Override
    public final void apply(Object view) {
        ((SaveTourView) view).reload();
    }
}
