/*
 * View action that passes a raw HashMap, then the TourPlanningView, to
 * OfflineMapPresenter.NotMigratedMapsMapObserver.showNotMigratedMaps; the map is forwarded as
 * stored, with no checks.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;
import java.util.HashMap;

public final class HashMapCallback implements BasePresenter.ViewAction {
    public final HashMap map;

    public HashMapCallback(HashMap hashMap) {
        this.map = hashMap;
    }

    @Override
    public final void apply(Object view) {
        OfflineMapPresenter.NotMigratedMapsMapObserver.showNotMigratedMaps(this.map, (TourPlanningView) view);
    }
}
