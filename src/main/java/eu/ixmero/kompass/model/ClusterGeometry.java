/*
 * A GeoJSON Point whose coordinate list starts empty. Callers add values through getCoordinates,
 * since there is no setter.
 */
package eu.ixmero.kompass.model;

import java.util.ArrayList;
import java.util.List;

public final class ClusterGeometry {

    private final String type;
    private final List<Double> coordinates;

    public ClusterGeometry() {
        this.type = "Point";
        // Capacity 3 only reserves space; the list holds zero values until filled.
        this.coordinates = new ArrayList<>(3);
    }

    public final List<Double> getCoordinates() {
        return this.coordinates;
    }

    public final String getType() {
        return this.type;
    }
}
