/*
 * Binds an OfflineMapManager and a user id. Each subscribe call hands both, with the given
 * subscriber, to OfflineMapManager.subscribeUserMaps, so that call repeats for every subscription.
 */
package app.mapsync;

public final class TagsSubscription implements E5.q_2 {
    
    public final OfflineMapManager owner;

    public final String userId;

    public TagsSubscription(OfflineMapManager owner, String userId)
    {
        this.owner = owner;
        this.userId = userId;
    }
        
    @Override
    public final void subscribe(E5.p_2 subscriber) {

        OfflineMapManager.subscribeUserMaps(owner, userId, subscriber);
    } 
}
