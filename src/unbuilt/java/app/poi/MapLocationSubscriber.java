/*
 * Holds a q6.l_2 function rather than a fragment and passes it with each received object to
 * MapFragment.invokeLocationCallback.
 */
package app.poi;

public final class MapLocationSubscriber implements K5.f_2 {
    public final q6.l_2 handler;

    public MapLocationSubscriber(q6.l_2 function) {
        this.handler = function;
    }

    @Override
    public final void a(Object obj) {
        MapFragment.invokeLocationCallback(this.handler, obj);
    }
}
