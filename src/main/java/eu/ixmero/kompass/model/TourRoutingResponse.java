/*
 * Carries a network response holding a single Routing result.
 */
package eu.ixmero.kompass.model;

public class TourRoutingResponse extends BaseNetworkModel {
    private Routing routing;

    public Routing getRouting() {
        return this.routing;
    }
}
