/*
 * View action that casts its argument to a SaveTourView and closes that view.
 */
package app.presenter;

import app.ui.SaveTourView;
import app.base.BasePresenter;

public final class CloseCallback implements BasePresenter.ViewAction {
    
    @Override
    public final void apply(Object o) {
        ((SaveTourView)o).close();
    }
}
