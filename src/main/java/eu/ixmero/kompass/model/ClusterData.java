/*
 * A GeoJSON Feature with Point geometry for a map cluster. Its final fields start empty, and
 * callers fill them through the objects that the getters return.
 */
package eu.ixmero.kompass.model;

public final class ClusterData {
    private final String type;
    private final MapProperty properties;
    private final ClusterGeometry geometry;

    public ClusterData() {
        this.type = "Feature";
        this.properties = new MapProperty();
        this.geometry = new ClusterGeometry();
    }

    public final ClusterGeometry getGeometry() {
        return this.geometry;
    }

    public final MapProperty getProperties() {
        return this.properties;
    }

    public final String getType() {
        return this.type;
    }
}
