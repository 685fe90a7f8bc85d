/*
 * A view action holding a LiveServicePoiSubscriber and a list of POIs. When applied, it routes
 * them through LiveServicePoiSubscriber.dispatchOnNext, so the TourPlanningView shows the list
 * with the presenter's context.
 */
package app.presenter;

import java.util.List;
import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class LiveServicePoiConsumer implements BasePresenter.ViewAction {
    public final LiveServicePoiSubscriber subscriber;
    public final List pois;

    public LiveServicePoiConsumer(LiveServicePoiSubscriber liveServicePoiSubscriber, List list) {
        this.subscriber = liveServicePoiSubscriber;
        this.pois = list;
    }

    @Override
    public final void apply(Object view) {
        LiveServicePoiSubscriber.dispatchOnNext(this.subscriber, this.pois, (TourPlanningView) view);
    }
}
