/*
 * Holds a q6.l_2 function and passes it with each received object to MapFragment.invokeRunnable.
 */
package app.poi;

public final class MapRouteSubscriber implements K5.f_2 {
    public final q6.l_2 handler;

    public MapRouteSubscriber(q6.l_2 function) {
        this.handler = function;
    }

    @Override
    public final void a(Object obj) {
        MapFragment.invokeRunnable(this.handler, obj);
    }
}
