package app.presenter;

import base.BasePresenter;
import eu.ixmero.kompass.model.PrivacyTourChangedModel;
import view.TourListView;

/**
 * Holds the privacy change model and a string. Both go to notifyPrivacyChanged in constructor
 * order, together with a TourListView.
 */
public final class PrivacyTourAction implements BasePresenter.ViewAction {
    public final PrivacyTourChangedModel privacyTourChangedModel;
    public final String str;

    public PrivacyTourAction(PrivacyTourChangedModel privacyTourChangedModel, String str) {
        this.privacyTourChangedModel = privacyTourChangedModel;
        this.str = str;
    }

    @Override
    public final void apply(Object obj) {
        TourListPresenter2.OnPrivacyChanged.notifyPrivacyChanged(this.privacyTourChangedModel, this.str, (TourListView) obj);
    }
}
