package app.presenter;

import base.BasePresenter;
import view.TourPlanningView;

/**
 * Passes the subscriber, the error and a TourPlanningView to notifyRoutingError in that order; the
 * constructor also takes the subscriber first.
 */
public final class ThrowableCompletionCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    public final RoutingPresenter.RoutingErrorSubscriber listener;

    public ThrowableCompletionCallback(RoutingPresenter.RoutingErrorSubscriber routingErrorSubscriber, Throwable th) {
        this.listener = routingErrorSubscriber;
        this.error = th;
    }

    @Override
    public final void run(Object obj) {
        RoutingPresenter.RoutingErrorSubscriber.notifyRoutingError(this.listener, this.error, (TourPlanningView) obj);
    }
}
