/*
 * View action that delivers a map count together with its map id: accept casts its argument to
 * MapView and calls MapCountObserver.deliverMapCount with both stored values.
 */
package app.presenter;

import app.ui.MapView;
import eu.ixmero.kompass.model.MapCount;
import app.base.BasePresenter;

public final class MapCountCallback2 implements BasePresenter.ViewAction {
    
    public MapCountCallback2(final long mapId, final MapCount count){
        this.mapId = mapId;
        this.count = count;
    }
    
    @Override
    public final void accept(Object o) {
        MapCountObserver.deliverMapCount(this.mapId, this.count, (MapView)o);
    }
    
    private final long mapId;
    private final MapCount count;
}
