/*
 * Binds an OfflineMapManager and a map index at construction, then forwards each received
 * GeneralProductMapResponse with both to OfflineMapManager.handleMapIndexResult.
 */
package app.mapsync;

import eu.ixmero.kompass.model.GeneralProductMapResponse;

public final class MapConsumer implements K5.f_2 {

    public final OfflineMapManager owner;
    
    public final int mapIndex;

    public MapConsumer(OfflineMapManager owner, int mapIndex)
    {
        this.owner = owner;
        this.mapIndex = mapIndex;
    }

    @Override
    public final void a(Object arg1) {

        OfflineMapManager.handleMapIndexResult(owner, mapIndex, (GeneralProductMapResponse) arg1);
    }

}
