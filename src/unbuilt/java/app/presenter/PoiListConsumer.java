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
    public final void invoke(Object view) {
        // The list is held by reference, so changes made before this runs are seen; view must be
        // StartScreenView.
        TrailsDatabaseObserver.handleSuccess(this.poiList, (StartScreenView)view);
    }
}
