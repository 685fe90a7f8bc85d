package app.presenter;

import app.view.ScannerView;
import app.base.BasePresenter;

public final class RefreshResultConsumer implements BasePresenter.ViewAction {
    @Override
    public final void invoke(Object view) {
        // Stateless; resets a ScannerView, which the cast requires.
        IsbnScanPresenter.resetScannerView((ScannerView)view);
    }
}
