// Stand-in for the app's backend servers (main API, tours API, geocoder, map style), run in-process
// on loopback for tests and the start command. This file: geometry sums and generated images.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Positions are [lon, lat] or [lon, lat, alt] as in GeoJSON; distances in metres. */
final class Geo {
    private Geo() {
    }

    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double r = 6_371_000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static List<double[]> positions(JsonArray coords) {
        List<double[]> out = new ArrayList<>();
        for (JsonElement e : coords) {
            JsonArray c = e.getAsJsonArray();
            double[] p = new double[3];
            for (int i = 0; i < 3 && i < c.size(); i++) p[i] = c.get(i).isJsonNull() ? 0 : c.get(i).getAsDouble();
            out.add(p);
        }
        return out;
    }

    /** Sums of a track: {distance m, ascent m, descent m, highest m}. */
    static double[] trackStats(List<double[]> pts) {
        double dist = 0, up = 0, down = 0, high = pts.isEmpty() ? 0 : pts.get(0)[2];
        for (int i = 1; i < pts.size(); i++) {
            double[] a = pts.get(i - 1), b = pts.get(i);
            dist += metres(a[1], a[0], b[1], b[0]);
            double dh = b[2] - a[2];
            if (dh > 0) up += dh;
            else down -= dh;
            high = Math.max(high, b[2]);
        }
        return new double[] {dist, up, down, high};
    }

    /**
     * Moving time: walkers 4 km/h, 300 m/h up, 500 m/h down, the longer of flat and climb time plus
     * half the shorter; cyclists 15 km/h and 600 m/h up.
     */
    static long movingSeconds(double distM, double up, double down, boolean bike) {
        if (bike) return Math.round((distM / 15_000 + up / 600) * 3600);
        double flat = distM / 4000, climb = up / 300 + down / 500;
        return Math.round((Math.max(flat, climb) + Math.min(flat, climb) / 2) * 3600);
    }

    static String hoursMinutes(long seconds) {
        long minutes = Math.round(seconds / 60.0);
        return (minutes / 60) + ":" + String.format("%02d", minutes % 60);
    }

    /** A closed ring around [west, south, east, north] as a GeoJSON MultiPolygon. */
    static JsonObject boxPolygon(double[] b) {
        JsonArray ring = Reply.arr(new double[] {b[0], b[1]}, new double[] {b[2], b[1]}, new double[] {b[2], b[3]},
                new double[] {b[0], b[3]}, new double[] {b[0], b[1]});
        return Reply.obj("type", "MultiPolygon", "coordinates", Reply.arr(Reply.arr(ring)));
    }

    /** Area in km² of the outer rings of a MultiPolygon (equirectangular, fine for map areas). */
    static double areaKm2(JsonObject multiPolygon) {
        double total = 0;
        for (JsonElement polygon : multiPolygon.getAsJsonArray("coordinates")) {
            List<double[]> ring = positions(polygon.getAsJsonArray().get(0).getAsJsonArray());
            if (ring.size() < 3) continue;
            double lat0 = Math.toRadians(ring.get(0)[1]), sum = 0;
            for (int i = 0; i < ring.size(); i++) {
                double[] a = ring.get(i), b = ring.get((i + 1) % ring.size());
                sum += Math.toRadians(a[0]) * Math.cos(lat0) * Math.toRadians(b[1]) - Math.toRadians(b[0]) * Math.cos(lat0) * Math.toRadians(a[1]);
            }
            total += Math.abs(sum) / 2 * 6371.0 * 6371.0;
        }
        return total;
    }

    /** [west, south, east, north] of [lon, lat, ...] positions; {180, 90, -180, -90} for none. */
    static double[] bounds(Iterable<double[]> positions) {
        double[] b = {180, 90, -180, -90};
        for (double[] p : positions) {
            b[0] = Math.min(b[0], p[0]);
            b[1] = Math.min(b[1], p[1]);
            b[2] = Math.max(b[2], p[0]);
            b[3] = Math.max(b[3], p[1]);
        }
        return b;
    }

    static boolean inside(double[] box, double lon, double lat) {
        return lon >= box[0] && lon <= box[2] && lat >= box[1] && lat <= box[3];
    }

    /** [lon, lat] from a GeoJSON text (Feature, Point, or any object with "coordinates"), or null. */
    static double[] point(String geoJson) {
        if (geoJson == null || geoJson.isBlank()) return null;
        try {
            JsonObject o = JsonParser.parseString(geoJson).getAsJsonObject();
            if (o.has("geometry")) o = o.getAsJsonObject("geometry");
            JsonArray c = o.getAsJsonArray("coordinates");
            return new double[] {c.get(0).getAsDouble(), c.get(1).getAsDouble()};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A small PNG of one colour picked from the name, so each image looks different. */
    static byte[] solidPng(String name) {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, 16, 16);
        g.dispose();
        return png(img);
    }

    /** An elevation profile of a track: altitude over distance, filled below the line. */
    static byte[] elevationPng(List<double[]> pts, int width, int height) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        double[] along = new double[pts.size()];
        double low = Double.MAX_VALUE, high = -Double.MAX_VALUE;
        for (int i = 0; i < pts.size(); i++) {
            if (i > 0) along[i] = along[i - 1] + metres(pts.get(i - 1)[1], pts.get(i - 1)[0], pts.get(i)[1], pts.get(i)[0]);
            low = Math.min(low, pts.get(i)[2]);
            high = Math.max(high, pts.get(i)[2]);
        }
        if (pts.size() > 1) {
            double span = Math.max(high - low, 10), total = Math.max(along[along.length - 1], 1);
            Path2D.Double line = new Path2D.Double();
            for (int i = 0; i < pts.size(); i++) {
                double x = along[i] / total * (width - 1);
                double y = height - 4 - (pts.get(i)[2] - low) / span * (height - 8);
                if (i == 0) line.moveTo(x, y);
                else line.lineTo(x, y);
            }
            Path2D.Double area = new Path2D.Double(line);
            area.lineTo(width - 1, height);
            area.lineTo(0, height);
            area.closePath();
            g.setColor(new Color(120, 170, 90, 140));
            g.fill(area);
            g.setColor(new Color(60, 110, 40));
            g.setStroke(new BasicStroke(2f));
            g.draw(line);
        }
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
