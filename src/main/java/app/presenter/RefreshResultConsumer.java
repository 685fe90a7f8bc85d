package app.presenter;

import ui.ScanView;
import app.base.BasePresenter;

public final class RefreshResultConsumer implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object view) {
        // Stateless; restarts the scanner of a ScanView, which the cast requires.
        ((ScanView) view).restartScanner();
    }
}
