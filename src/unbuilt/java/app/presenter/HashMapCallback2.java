/*
 * Carries a HashMap and, when run, passes it with the view, cast to OfflineMapsView, to
 * OfflineMapsPresenter.MigrationMapsObserver.deliverMigrationMaps.
 */
package app.presenter;

import base.BasePresenter;
import view.OfflineMapsView;
import java.util.HashMap;

public final class HashMapCallback2 implements BasePresenter.ViewAction {
    public final HashMap params;

    public HashMapCallback2(HashMap hashMap) {
        this.params = hashMap;
    }

    @Override
    public final void run(Object obj) {
        OfflineMapsPresenter.MigrationMapsObserver.deliverMigrationMaps(this.params, (OfflineMapsView) obj);
    }
}
