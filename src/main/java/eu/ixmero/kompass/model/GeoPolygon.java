package eu.ixmero.kompass.model;

import java.util.List;

/**
 * Follow GEO-JSON standards
 *
 */
public class GeoPolygon {

    private String type;
    /**
     * The outer list holds rings, each a list of positions, with one Double[] per position as in a
     * GeoJSON Polygon. It is null until set.
     */
    private List<List<Double[]>> coordinates = null;

    /**
     * Holds list of coordinates for each point in geometry (lat and lng)
     * @return a List 2D array of Double values
     */
    public List<List<Double[]>> getCoordinates() {
        return coordinates;
    }

    /**
     * Returns the type of the geometry
     * @return String value for  type
     */
    public String getType() {
        return type;
    }

    /**
     * Set list of coordinates for current map
     * @param coordinates the list to set the coordinates
     */
    public void setCoordinates(List<List<Double[]>> coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * Set the type of the geometry for the current map
     * @param type the type to set the geometry
     */
    public void setType(String type) {
        this.type = type;
    }

}
