/*
 * Forwards a PrivacyTourChangedModel and the string str, both fixed at construction, unchanged to
 * TourListScreen.notifyPrivacyChanged.
 */
package app.presenter;

import app.base.BasePresenter;
import eu.ixmero.kompass.model.PrivacyTourChangedModel;
import app.view.TourListView;
import app.ui.TourListScreen;

public final class PrivacyTourAction implements BasePresenter.ViewAction {
    public final PrivacyTourChangedModel privacyTourChangedModel;
    public final String str;

    /**
     * The constructor takes the model before the string, the same order notifyPrivacyChanged
     * receives them in.
     */
    public PrivacyTourAction(PrivacyTourChangedModel privacyTourChangedModel, String str) {
        this.privacyTourChangedModel = privacyTourChangedModel;
        this.str = str;
    }

    @Override
    public final void apply(Object obj) {
        ((TourListScreen) obj).notifyPrivacyChanged(this.privacyTourChangedModel, this.str);
    }
}
