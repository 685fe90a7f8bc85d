package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;

/**
 * Shows a failed GPX import on a TourPlanningView through the subscriber that saw it.
 */
public final class GpxImportErrorAction implements BasePresenter.ViewAction {
    public final GpxImportSubscriber subscriber;
    public final Throwable error;

    public GpxImportErrorAction(GpxImportSubscriber subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void apply(Object view) {
        GpxImportSubscriber.notifyGpxError(subscriber, error, (TourPlanningView) view);
    }
}
