/*
 * Calls ready() on a ProductToursView; it captures no state, so any instance behaves the same.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductToursView;

public final class ClearCallback implements BasePresenter.ViewAction {
    public ClearCallback() {
    }

    @Override
    public final void apply(Object obj) {
        ((ProductToursView) obj).ready();
    }
}
