package app.presenter;

import app.view.ScannerView;
import app.base.BasePresenter;

public final class DeleteResultConsumer implements BasePresenter.ViewAction {
    @Override
    public final void invoke(Object view) {
        ScannedProductCallback.hideScannedProgress((ScannerView)view);
    }
}
