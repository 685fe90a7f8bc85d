/*
 * Holds one position as a two-element array: latitude at index 0, longitude at index 1.
 */
package eu.ixmero.kompass.model;

public class CoordinatesModel {
    double[] coordinates;

    public CoordinatesModel(double latitude, double longitude) {
        coordinates = new double[2];
        coordinates[0] = latitude;
        coordinates[1] = longitude;
    }
    public CoordinatesModel () {
        // Both entries default to 0.0 until assigned.
        coordinates = new double[2];
    }
}
