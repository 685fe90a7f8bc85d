/*
 * Read-only tour summary of time, distance, ascent and descent. It has no setters, so a new
 * instance reports "" for time and 0 for the numbers.
 */
package eu.ixmero.kompass.model;

public final class TourInfoResponse extends BaseNetworkModel {

    private final String time;
    private int distance;
    private float descent, ascent;

    public TourInfoResponse() {
        time = "";
    }

    public final float getAscent() {
        return this.ascent;
    }

    public final float getDescent() {
        return this.descent;
    }

    public final int getDistance() {
        return this.distance;
    }

    public final String getTime() {
        return this.time;
    }
}
