/*
 * Realm record of a rectangular map area, given by its west and east longitudes and its north and
 * south latitudes. The constants name the table and its fields for queries and must stay equal to
 * the class and field names.
 */
package eu.ixmero.kompass.model.db_models;

import io.realm.RealmObject;

public class OfflineMapBounds extends RealmObject {

    public static final String TABLE_NAME = "OfflineMapBounds";

    public static final String WEST_LON = "westLon";
    public static final String NORTH_LAT = "northLat";
    public static final String EAST_LON = "eastLon";
    public static final String SOUTH_LAT = "southLat";

    /**
     * These are primitive doubles, so an edge that was never set reads as 0 rather than as
     * missing. Nothing here checks that west is less than east or that south is less than north.
     */
    private double westLon;
    private double northLat;
    private double eastLon;
    private double southLat;

    public double getEastLon() {
        return eastLon;
    }

    public double getNorthLat() {
        return northLat;
    }

    public double getSouthLat() {
        return southLat;
    }

    public double getWestLon() {
        return westLon;
    }

    public void setEastLon(double eastLon) {
        this.eastLon = eastLon;
    }

    public void setNorthLat(double northLat) {
        this.northLat = northLat;
    }

    public void setSouthLat(double southLat) {
        this.southLat = southLat;
    }

    public void setWestLon(double westLon) {
        this.westLon = westLon;
    }
}
