// Stand-in for the app's backend servers (main API, tours API, geocoder, map style), run in-process
// on loopback for tests and the start command. This file: the geocoder (photon.maps.example) and
// the map style config (map.maps.example/.../config/) and the points of interest (api.trailmaps.example).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class MapsApi {
    private final Store s;

    MapsApi(Store s) {
        this.s = s;
    }

    /** GET api?q=&limit= (search) and GET reverse?lon=&lat= (nearest place within 20 km). */
    Reply geocoder(Req r) {
        // Only q and limit are read here; Photon itself also takes parameters such as lang, lat
        // and lon (location bias) and bbox, which this stub ignores, and it ranks matches with its
        // own search index rather than by the word-prefix score below.
        if (r.is("GET", "api")) {
            String q = r.q("q");
            if (q == null || q.isBlank()) throw new ApiError(400, "q is needed");
            int limit = r.qInt("limit", 10);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("places")) if (score(e.getAsJsonObject(), q) > 0) hits.add(e.getAsJsonObject());
            hits.sort(Comparator.comparingInt((JsonObject p) -> -score(p, q)).thenComparing(p -> p.get("name").getAsString()));
            return collection(hits.subList(0, Math.min(limit <= 0 ? 10 : limit, hits.size())));
        }
        // Photon's reverse endpoint accepts radius and limit parameters; this stub ignores both,
        // always searches a fixed 20 km and returns at most the single nearest place.
        if (r.is("GET", "reverse")) {
            Double lat = r.qDouble("lat"), lon = r.qDouble("lon");
            if (lat == null || lon == null) throw new ApiError(400, "lat and lon are needed");
            JsonObject best = null;
            double bestDist = 20_000;
            for (JsonElement e : s.data.getAsJsonArray("places")) {
                JsonObject p = e.getAsJsonObject();
                double d = Geo.metres(lat, lon, p.get("lat").getAsDouble(), p.get("lon").getAsDouble());
                if (d < bestDist) {
                    bestDist = d;
                    best = p;
                }
            }
            return collection(best == null ? List.of() : List.of(best));
        }
        return null;
    }

    /** 0 unless every word of the query starts a word of the place; a name match counts double. */
    private static int score(JsonObject place, String query) {
        String name = place.get("name").getAsString().toLowerCase(Locale.ROOT);
        StringBuilder all = new StringBuilder(name);
        for (String k : new String[] {"city", "state", "country", "postcode"}) if (place.has(k)) all.append(' ').append(place.get(k).getAsString());
        String[] words = all.toString().toLowerCase(Locale.ROOT).split("[\\s,-]+");
        int score = 0;
        for (String q : query.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            if (q.isEmpty()) continue;
            boolean found = false;
            for (String w : words) found |= w.startsWith(q);
            if (!found) return 0;
            score += name.contains(q) ? 2 : 1;
        }
        return score;
    }

    private static Reply collection(List<JsonObject> places) {
        JsonArray features = new JsonArray();
        for (JsonObject p : places) {
            JsonObject props = p.deepCopy();
            props.remove("lat");
            props.remove("lon");
            props.addProperty("type", props.get("osm_key").getAsString().equals("place") ? "city" : "house");
            features.add(Reply.obj("type", "Feature", "geometry", Reply.obj("type", "Point", "coordinates", Reply.arr(p.get("lon"), p.get("lat"))),
                    "properties", props));
        }
        return Reply.json(Reply.obj("type", "FeatureCollection", "features", features));
    }

    /** POST .../config/{style} with {bounds, overlay}: the style, limited to the bounds asked for. */
    Reply style(Req r) {
        if (!r.method.equals("POST") || r.segs.size() < 2 || !r.segs.get(r.segs.size() - 2).equals("config")) return null;
        String name = r.segs.get(r.segs.size() - 1);
        JsonObject styles = s.data.getAsJsonObject("mapStyles");
        if (!styles.has(name)) throw new ApiError(404, "No map style " + name);
        JsonObject body = r.json(), style = styles.getAsJsonObject(name).deepCopy();
        List<double[]> corners = new ArrayList<>();
        if (body.has("bounds") && body.get("bounds").isJsonArray()) {
            for (JsonElement corner : body.getAsJsonArray("bounds")) {
                JsonArray c = corner.getAsJsonArray();
                for (int i = 0; i + 1 < c.size(); i += 2) corners.add(new double[] {c.get(i).getAsDouble(), c.get(i + 1).getAsDouble()});
            }
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("overlay", body.has("overlay") ? body.get("overlay").getAsString() : "");
        if (!corners.isEmpty()) {
            JsonArray b = new JsonArray();
            for (double v : Geo.bounds(corners)) b.add(v);
            meta.add("bounds", b);
            for (String src : style.getAsJsonObject("sources").keySet()) style.getAsJsonObject("sources").getAsJsonObject(src).add("bounds", b.deepCopy());
        }
        style.add("metadata", meta);
        return Reply.json(style);
    }

    /** GET legacy/premium-poi: the points of interest as an RSS feed, one item each. */
    Reply pois(Req r) {
        if (!r.is("GET", "legacy/premium-poi")) return null;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<rss version=\"2.0\" xmlns:ec=\"urn:schemas-econtent:rss\"><channel>");
        for (JsonElement e : s.data.getAsJsonArray("pois")) {
            JsonObject p = e.getAsJsonObject();
            xml.append("<item><source_id>").append(p.get("id").getAsInt()).append("</source_id>");
            for (String k : new String[] {"title", "category", "street", "plz", "city", "county", "tel", "email", "description", "shortdescription"}) {
                if (p.has(k)) xml.append('<').append(k).append('>').append(escape(p.get(k).getAsString())).append("</").append(k).append('>');
            }
            xml.append("<lat>").append(p.get("lat").getAsDouble()).append("</lat><long>").append(p.get("lon").getAsDouble()).append("</long>");
            xml.append("<highlight>").append(p.get("highlight").getAsBoolean()).append("</highlight>");
            xml.append("<ec:link rel=\"image\" url=\"").append(escape(p.get("image").getAsString())).append("\">picture</ec:link>");
            if (p.has("web")) xml.append("<ec:link rel=\"alternate\" url=\"").append(escape(p.get("web").getAsString())).append("\">web</ec:link>");
            xml.append("</item>");
        }
        xml.append("</channel></rss>");
        return new Reply(200, "application/rss+xml; charset=utf-8", xml.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
