package app.tours.listeners;

/**
 * The point a tour's weather is asked for.
 */
public class TourFilter {
    private final Double latitude;
    private final Double longitude;

    public TourFilter(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
