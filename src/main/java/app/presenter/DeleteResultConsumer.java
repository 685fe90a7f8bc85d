/*
 * Stateless view action that hides the progress indicator of the view, which must be a ScanView.
 */
package app.presenter;

import ui.ScanView;
import app.base.BasePresenter;

public final class DeleteResultConsumer implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object view) {
        ((ScanView)view).hideProgress();
    }
}
