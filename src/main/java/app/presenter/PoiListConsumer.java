/*
 * A view action that clears the trails on a StartScreenView when the captured list is empty, and
 * otherwise shows the list. The list must not be null.
 */
package app.presenter;

import java.util.ArrayList;
import app.base.BasePresenter;
import app.view.StartScreenView;

public final class PoiListConsumer implements BasePresenter.ViewAction {
    public final ArrayList poiList;

    public PoiListConsumer(ArrayList arrayList) {
        this.poiList = arrayList;
    }

    @Override
    public final void apply(Object view) {
        if (this.poiList.isEmpty()) {
            ((StartScreenView) view).clearTrails();
        } else {
            ((StartScreenView) view).showTrails(this.poiList);
        }
    }
}
