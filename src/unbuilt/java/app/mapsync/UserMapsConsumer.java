/*
 * Binds an OfflineMapManager and a user id, then forwards each received UserMapsData with both to
 * OfflineMapManager.applyUserMaps.
 */
package app.mapsync;

import eu.ixmero.kompass.model.UserMapsData;

public final class UserMapsConsumer implements K5.f_2 {

    public final OfflineMapManager owner;

    public final String userId;

    public UserMapsConsumer(OfflineMapManager owner, String userId) {
        this.owner = owner;
        this.userId = userId;
    }
        
    @Override
    public final void a(Object arg1) {
        OfflineMapManager.applyUserMaps(owner, userId, (UserMapsData) arg1);
    }

}
