/*
 * Binds an OfflineMapManager and a long time value. Each subscribe call forwards both, with the
 * subscriber, to OfflineMapManager.fetchMapCallback, so that call repeats for every subscription.
 */
package app.mapsync;

public final class TimedSubscription implements E5.q_2 {

    public final OfflineMapManager owner;

    public final long timeMillis;

    public TimedSubscription(OfflineMapManager owner, long timeMillis)
    {
        this.owner = owner;
        this.timeMillis = timeMillis;
    }
        
    @Override
    public final void subscribe(E5.p_2 subscriber) {

        OfflineMapManager.fetchMapCallback(owner, timeMillis, subscriber);
    
    } 
}
