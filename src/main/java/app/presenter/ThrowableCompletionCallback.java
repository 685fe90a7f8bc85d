/*
 * Holds a Throwable and a RoutingErrorSubscriber, and on apply passes both with the view, cast to
 * TourPlanningView, to the static RoutingErrorSubscriber.notifyRoutingError rather than calling
 * the subscriber directly.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class ThrowableCompletionCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    public final RoutingErrorSubscriber listener;

    public ThrowableCompletionCallback(RoutingErrorSubscriber routingErrorSubscriber, Throwable th) {
        this.listener = routingErrorSubscriber;
        this.error = th;
    }

    @Override
    public final void apply(Object obj) {
        RoutingErrorSubscriber.notifyRoutingError(this.listener, this.error, (TourPlanningView) obj);
    }
}
