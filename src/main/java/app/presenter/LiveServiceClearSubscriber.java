/*
 * Receives the Boolean result of clearing the map and defers the view work to the presenter's
 * view-action queue. When that action runs with true, it empties the presenter's cached positions
 * and tells the TourPlanningView the map is cleared.
 */
package app.presenter;

import ui.list.DisposableSingleObserver;
import app.ui.TourPlanningView;

class LiveServiceClearSubscriber extends DisposableSingleObserver {

    final LiveServicePresenter presenter;

    LiveServiceClearSubscriber(LiveServicePresenter presenter) {
        this.presenter = presenter;
    }

    public static void dispatchClear(LiveServiceClearSubscriber liveServiceClearSubscriber, Boolean bl, TourPlanningView view) {
        liveServiceClearSubscriber.notifyCleared(bl, view);
    }

    private void notifyCleared(Boolean cleared, TourPlanningView view) {
        // The Boolean is unboxed here, so it must not be null. A false result leaves both the
        // cached positions and the view untouched.
        if (cleared) {
            if (LiveServicePresenter.getPositions(this.presenter) != null) {
                LiveServicePresenter.getPositions(this.presenter).clear();
            }
            view.onMapCleared();
        }
    }

    public void onClearDone(Boolean bl) {
        super.onSuccess(bl);
        // The result is not applied in the callback itself; it is wrapped in a
        // BooleanActionWrapper and posted to the presenter.
        this.presenter.postViewAction(new BooleanActionWrapper(this, bl));
    }

    @Override
    public void onSuccess(Object view) {
        this.onClearDone((Boolean) view);
    }
}
