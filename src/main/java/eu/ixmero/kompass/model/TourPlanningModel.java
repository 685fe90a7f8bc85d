/*
 * Holds a planned tour: a name, a list of Points, a Routing result and the flags pFad, path and
 * steig, which all start true. Points are added one at a time through setPoint or replaced
 * wholesale through setPoints. getPoints hands out the live list, so a caller's edits change the
 * model.
 */
package eu.ixmero.kompass.model;

import java.util.ArrayList;
import java.util.List;

public class TourPlanningModel {
    private String name;
    /**
     * Initial capacity 5 matches the indexes 0 to 4 that setPoint accepts; it does not limit the
     * size.
     */
    private List<Point> points = new ArrayList<>(5);
    private boolean pFad = true;
    private boolean path = true;
    private Routing routing;
    private boolean steig = true;

    /**
     * A Point's index is its own stored value and is not tied to its position in points.
     */
    public static class Point {
        private int index;
        private double latitude;
        private double longitude;
        private String name;

        public int getIndex() {
            return this.index;
        }

        public double getLatitude() {
            return this.latitude;
        }

        public double getLongitude() {
            return this.longitude;
        }

        public String getName() {
            return this.name;
        }

        public void setIndex(int i) {
            this.index = i;
        }

        public void setLatitude(double d) {
            this.latitude = d;
        }

        public void setLongitude(double d) {
            this.longitude = d;
        }

        public void setName(String str) {
            this.name = str;
        }
    }

    public String getName() {
        return this.name;
    }

    public List<Point> getPoints() {
        return this.points;
    }

    public Routing getRouting() {
        return this.routing;
    }

    public boolean isPath() {
        return this.path;
    }

    public boolean isSteig() {
        return this.steig;
    }

    public boolean ispFad() {
        return this.pFad;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setPath(boolean z) {
        this.path = z;
    }

    /**
     * i only decides whether the add happens. For any i up to 4, negatives included, the point is
     * appended at the end rather than placed at position i, and for i = 5 nothing is added. The
     * list size is not checked, so five calls with i = 0 add five points.
     */
    public void setPoint(Point point, int i) {
        if (i <= 4) {
            this.points.add(point);
        }
    }

    /**
     * Replaces the list reference, so the caller's list becomes the model's own and later setPoint
     * calls append to it.
     */
    public void setPoints(List<Point> list) {
        this.points = list;
    }

    public void setRouting(Routing routing) {
        this.routing = routing;
    }

    public void setSteig(boolean z) {
        this.steig = z;
    }

    public void setpFad(boolean z) {
        this.pFad = z;
    }
}
