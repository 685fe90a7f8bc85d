/*
 * Stops the loading state of an OfflineMapsView through the static
 * OfflineMapsPresenter.stopLoading helper.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.ui.OfflineMapsView;

public final class OfflineMapsActionAdRetry implements ViewAction {

    @Override
    public final void apply(Object view) {
        OfflineMapsPresenter.stopLoading((OfflineMapsView) view);
    }
}
