/*
 * Passes the captured Throwable itself, not a derived message, to ToursView.showError.
 */
package app.presenter;

import app.base.BasePresenter;
import views.ToursView;

public final class ThrowableAction3 implements BasePresenter.ViewAction {
    public final Throwable throwable;

    public ThrowableAction3(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final void apply(Object obj) {
        ((ToursView) obj).showError(this.throwable);
    }
}
