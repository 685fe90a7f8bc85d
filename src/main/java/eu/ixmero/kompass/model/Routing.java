/*
 * Holds a routing result as nested data classes: a Routing owns a list of Path objects, and each
 * Path carries one Points geometry, a list of Instruction steps and summary figures. The Gson
 * SerializedName annotations map snake_case keys such as points_encoded and street_name onto the
 * fields, so these objects are built by Gson. Keys missing from the input leave objects null and
 * numbers zero. Only Points is Parcelable, so a path's geometry can pass through an Android Parcel
 * on its own.
 */
package eu.ixmero.kompass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Routing {

    /**
     * Null until set or deserialized, so callers iterating it must check.
     */
    private List<Path> paths;

    public List<Path> getPaths() {
        return paths;
    }

    public void setPaths(List<Path> paths) {
        this.paths = paths;
    }

    public static class Path {
        /**
         * Kept as the raw array from the input; no length is enforced here.
         */
        private double[] bbox;
        private Points points;
        @SerializedName("points_encoded")
        private boolean pointsEncoded;
        private long time;
        private int transfers;
        private float ascend, descend, weight, distance;
        private List<Instruction> instructions;

        public double[] getBbox() {
            return bbox;
        }

        public void setPoints(Points points) {
            this.points = points;
        }

        public Points getPoints() {
            return points;
        }

        public boolean isPointsEncoded() {
            return pointsEncoded;
        }

        public long getTime() {
            return time;
        }

        public int getTransfers() {
            return transfers;
        }

        public float getWeight() {
            return weight;
        }

        public float getAscend() {
            return ascend;
        }

        public void setAscend(float ascend) {
            this.ascend = ascend;
        }

        public float getDescend() {
            return descend;
        }

        public void setDescend(float descend) {
            this.descend = descend;
        }

        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public List<Instruction> getInstructions() {
            return instructions;
        }

        public void setTime(long time) {
            this.time = time;
        }

    }

    public static class Points implements Parcelable {

        /**
         * Each entry is one coordinate tuple; the constructor stores the caller's list itself, not
         * a copy.
         */
        private List<double[]> coordinates;
        private String type;

        public Points(List<double[]> coordinates, String type) {
            this.coordinates = coordinates;
            this.type = type;
        }

        public List<double[]> getCoordinates() {
            return coordinates;
        }

        public String getType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes type before coordinates; the Parcel constructor reads them in the same order,
            // so the two must change together.
            dest.writeString(this.type);
            dest.writeList(this.coordinates);
        }

        protected Points(Parcel in) {
            this.type = in.readString();
            // A fresh list is needed because readList appends into an existing list rather than
            // creating one.
            this.coordinates = new ArrayList<>();
            in.readList(coordinates, Double.class.getClassLoader());
        }

        /**
         * Required by the Parcelable contract; createFromParcel routes to the protected Parcel
         * constructor.
         */
        public static final Parcelable.Creator<Points> CREATOR = new Parcelable.Creator<Points>() {
            @Override
            public Points createFromParcel(Parcel source) {
                return new Points(source);
            }

            @Override
            public Points[] newArray(int size) {
                return new Points[size];
            }
        };
    }

    public static class Instruction {

        private float distance, heading;
        private int sign;
        private String text;
        @SerializedName("street_name")
        private String streetName;
        /**
         * Raw array as received; its length and contents are not checked here.
         */
        private int[] interval;
        private long time;

        public float getDistance() {
            return distance;
        }

        public float getHeading() {
            return heading;
        }

        public int getSign() {
            return sign;
        }

        public String getText() {
            return text;
        }

        public String getStreetName() {
            return streetName;
        }

        public int[] getInterval() {
            return interval;
        }

        public long getTime() {
            return time;
        }
    }
}
