package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.ToursMapView;

public final class ThrowableDispatcher implements ViewAction {
    public final Throwable throwable;

    public ThrowableDispatcher(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final void apply(Object obj) {
        ToursMapPresenter.ReverseGeoCodingCallback.presentError(this.throwable, (ToursMapView) obj);
    }
}
