/*
 * Carries a latitude and longitude pair between Android components as a Parcelable, written and
 * read back as two doubles.
 */
package app.tours.listeners;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The point a tour's weather is asked for.
 */
public class TourFilter implements Parcelable {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude is written first; createFromParcel depends on this order.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<TourFilter> CREATOR = new Creator<TourFilter>() {
        @Override
        public TourFilter createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readDouble fills latitude and
            // the second longitude, matching writeToParcel.
            return new TourFilter(in.readDouble(), in.readDouble());
        }

        @Override
        public TourFilter[] newArray(int size) {
            return new TourFilter[size];
        }
    };
}
