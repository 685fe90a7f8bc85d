/*
 * Observer for the POI load that LiveServicePresenter.showSaveDialog starts. Each emitted list is
 * wrapped in a LiveServicePoiConsumer and posted to the presenter. When that action runs, the
 * TourPlanningView shows the list together with the presenter's context.
 */
package app.presenter;

import ui.list.DisposableObserverBase;
import app.ui.TourPlanningView;

import java.util.List;

class LiveServicePoiSubscriber extends DisposableObserverBase {

    final LiveServicePresenter presenter;


    LiveServicePoiSubscriber(LiveServicePresenter presenter) {
        this.presenter = presenter;
    }

    public static void dispatchOnNext(LiveServicePoiSubscriber subscriber, List list, TourPlanningView view) {
        subscriber.notifyPois(list, view);
    }

    private void notifyPois(List list, TourPlanningView view) {
        view.showPois(list,this.presenter.context);
    }

    public void onPoisLoaded(List list) {
        super.onNext(list);
        this.presenter.postViewAction(new LiveServicePoiConsumer(this, list));
    }

    @Override
    public void onNext(Object view) {
        this.onPoisLoaded((List) view);
    }
}
