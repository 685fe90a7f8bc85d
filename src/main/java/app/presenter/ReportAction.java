/*
 * View action that casts its target to ProductListView and hides its progress indicator.
 */
package app.presenter;

import app.base.BasePresenter;
import ui.ProductListView;

public final class ReportAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        ((ProductListView) target).hideProgress();
    }
}
