// Stand-in for the app's backend servers (main API, tours API, geocoder, map style), run in-process
// on loopback for tests and the start command. This file: the tours API (tours.example).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

final class ToursApi {
    private final Store s;

    ToursApi(Store s) {
        this.s = s;
    }

    Reply handle(Req r) {
        String[] m;
        if ((m = r.match("GET", "v2/tour/*")) != null) return detail(m[0], s.optionalUser(r));
        if ((m = r.match("GET", "v2/user/tour/*")) != null) return detail(m[0], s.user(r));
        if ((m = r.match("GET", "v2/tour/*/elevation")) != null) return elevation(visible(m[0], s.optionalUser(r)), r);
        if ((m = r.match("GET", "v2/user/tour/*/elevation")) != null) return elevation(visible(m[0], s.user(r)), r);
        if ((m = r.match("DELETE", "v2/user/tour/*")) != null) return delete(s.user(r), m[0]);
        if ((m = r.match("PUT", "v2/user/tour/*")) != null) return privacy(s.user(r), m[0], r.json());
        if ((m = r.match("POST", "v2/user/tour/*/like")) != null) return like(s.user(r), m[0]);
        if (r.is("GET", "v2/tag")) return tags();
        if (r.is("GET", "v2/tour")) return search(r, s.optionalUser(r));
        if (r.is("GET", "v2/user/tour")) return userTours(r, s.user(r));
        if (r.is("GET", "v2/user/product/tour")) return productTours(r, s.user(r));
        return null;
    }

    /** A tour the viewer may see: public ones, and their own. */
    JsonObject visible(String id, Store.Account viewer) {
        JsonObject t = s.tour(id);
        if (t == null || (t.get("public").getAsInt() == 0 && (viewer == null || !viewer.id.equals(Store.str(t, "userId")))))
            throw new ApiError(404, "Tour " + id + " not found");
        return t;
    }

    /** A tour in the app's tour shape; distance, climb and time are worked out from its points. */
    JsonObject tourJson(JsonObject t, Store.Account viewer) {
        List<double[]> pts = Geo.positions(t.getAsJsonArray("points"));
        double[] st = Geo.trackStats(pts);
        boolean bike = t.getAsJsonArray("activityTypes").toString().contains("Bike");
        long seconds = Store.str(t, "startedAt") != null && Store.str(t, "finishedAt") != null
                ? t.get("finishedAt").getAsLong() - t.get("startedAt").getAsLong()
                : Geo.movingSeconds(st[0], st[1], st[2], bike);
        String id = t.get("id").getAsString();
        JsonArray images = new JsonArray(), points = new JsonArray(), products = t.getAsJsonArray("products");
        for (JsonElement img : t.getAsJsonArray("images"))
            images.add(Reply.obj("name", img, "url", "{base}files/" + img.getAsString()));
        for (double[] p : pts) points.add(Reply.obj("longitude", p[0], "latitude", p[1], "altitude", p[2]));
        return Reply.obj("id", id, "userId", t.get("userId"), "type", typeOf(t), "title", t.get("title"), "subtitle", t.get("subtitle"),
                "description", t.get("description"), "number", t.get("number"), "images", images,
                "activityTypes", t.get("activityTypes").deepCopy(), "difficulty", t.get("difficulty"),
                "distance", Math.round(st[0]), "heightUp", Math.round(st[1]), "heightDown", Math.round(st[2]),
                "highestPoint", Math.round(st[3]), "duration", Geo.hoursMinutes(seconds), "durationSeconds", seconds,
                "liked", viewer != null && viewer.likes.contains(id),
                "likes", s.accounts.values().stream().filter(a -> a.likes.contains(id)).count(),
                "public", t.get("public"), "version", t.has("version") ? t.get("version") : 0, "creationDate", t.get("created"),
                "startedAt", t.get("startedAt"), "finishedAt", t.get("finishedAt"),
                "tags", t.get("tags").deepCopy(), "products", products.deepCopy(),
                "publishNumber", products.isEmpty() ? "" : products.get(0).getAsString(),
                "geoObject", Reply.obj("type", "LineString", "coordinates", t.get("points").deepCopy()), "points", points);
    }

    /** A user's tour is "tracked" when it was recorded (it has a start time), else "planned"; the
     *  tours of the data set have no type. */
    static String typeOf(JsonObject t) {
        if (Store.str(t, "type") != null) return Store.str(t, "type");
        if (Store.str(t, "userId") == null) return null;
        return Store.str(t, "startedAt") != null ? "tracked" : "planned";
    }

    private Reply detail(String id, Store.Account viewer) {
        return Reply.json(Reply.obj("tour", tourJson(visible(id, viewer), viewer)));
    }

    private Reply elevation(JsonObject t, Req r) {
        int font = Math.max(8, r.qInt("fontSize", 12));
        return new Reply(200, "image/png", Geo.elevationPng(Geo.positions(t.getAsJsonArray("points")), font * 40, font * 12));
    }

    private JsonObject own(Store.Account a, String id) {
        JsonObject t = s.tour(id);
        if (t == null) throw new ApiError(404, "Tour " + id + " not found");
        if (!a.id.equals(Store.str(t, "userId"))) throw new ApiError(403, "Only the owner may change this tour");
        return t;
    }

    private Reply delete(Store.Account a, String id) {
        s.tours.remove(own(a, id));
        for (Store.Account other : s.accounts.values()) other.likes.remove(id);
        return Reply.ok("Tour deleted");
    }

    /** Body {publishingStatus: "public"|"private", version}; a stale version is refused. */
    private Reply privacy(Store.Account a, String id, JsonObject body) {
        JsonObject t = own(a, id);
        int version = t.has("version") ? t.get("version").getAsInt() : 0;
        if (body.has("version") && body.get("version").getAsInt() != version)
            throw new ApiError(409, "The tour was changed meanwhile (version " + version + ")");
        String status = Store.str(body, "publishingStatus");
        if (!"public".equals(status) && !"private".equals(status))
            throw new ApiError(400, "publishingStatus must be public or private");
        t.addProperty("public", status.equals("public") ? 1 : 0);
        t.addProperty("version", version + 1);
        return Reply.json(Reply.obj("success", true, "tour", Reply.obj("__v", version + 1, "publishingStatus", Reply.arr(status))));
    }

    private Reply like(Store.Account a, String id) {
        visible(id, a);
        boolean liked = !a.likes.remove(id);
        if (liked) a.likes.add(id);
        return Reply.json(Reply.obj("liked", liked));
    }

    private Reply tags() {
        JsonArray tags = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("tags")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.add("data", Reply.obj("name", t.get("name"), "description", t.get("description")));
            tags.add(t);
        }
        return Reply.json(Reply.obj("tags", tags));
    }

    /** Ids from "[5001,5002]", "[\"5001\"]" or "5001,5002". */
    static List<String> ids(String text) {
        List<String> out = new ArrayList<>();
        if (text == null || text.isBlank()) return out;
        if (text.trim().startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) out.add(e.getAsString());
        } else {
            for (String p : text.split(",")) if (!p.isBlank()) out.add(p.trim());
        }
        return out;
    }

    private Reply byIds(List<String> ids, Store.Account viewer) {
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids) {
            JsonObject t = s.tour(id);
            if (t != null && (t.get("public").getAsInt() == 1 || (viewer != null && viewer.id.equals(Store.str(t, "userId")))))
                found.add(t);
        }
        return page(found, viewer, 1, Math.max(1, found.size()));
    }

    /** GET v2/tour: by tourIds, else a filtered, ordered, paged search of the public tours. */
    private Reply search(Req r, Store.Account viewer) {
        if (r.q("tourIds") != null) return byIds(ids(r.q("tourIds")), viewer);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : s.tours) if (t.get("public").getAsInt() == 1 && matches(t, r)) hits.add(t);
        order(hits, r.q("ordering"), Geo.point(r.q("userPos")), viewer);
        return page(hits, viewer, r.qInt("page", 1), r.qInt("limit", 10));
    }

    private boolean matches(JsonObject t, Req r) {
        JsonObject j = tourJson(t, null);
        double[] sw = Geo.point(r.q("sw")), ne = Geo.point(r.q("ne"));
        List<double[]> pts = Geo.positions(t.getAsJsonArray("points"));
        if (sw != null && ne != null) {
            double[] box = {sw[0], sw[1], ne[0], ne[1]};
            if (pts.stream().noneMatch(p -> Geo.inside(box, p[0], p[1]))) return false;
        }
        double[] ref = Geo.point(r.q("refPoint"));
        Double radius = r.qDouble("radius");
        if (ref != null && radius != null && radius > 0) {
            if (pts.stream().noneMatch(p -> Geo.metres(ref[1], ref[0], p[1], p[0]) <= radius * 1000)) return false;
        }
        if (!within(j.get("distance").getAsDouble(), r.qDouble("distanceMin"), r.qDouble("distanceMax"))) return false;
        if (!within(j.get("heightUp").getAsDouble(), r.qDouble("ascentMin"), r.qDouble("ascentMax"))) return false;
        if (!within(j.get("durationSeconds").getAsDouble(), r.qDouble("durationMin"), r.qDouble("durationMax"))) return false;
        if (!anyOf(r.q("difficulty"), Set.of(t.get("difficulty").getAsString()))) return false;
        if (!anyOf(r.q("activityTypes"), strings(t.getAsJsonArray("activityTypes")))) return false;
        return allOf(r.q("tagKeys"), strings(t.getAsJsonArray("tags")));
    }

    private static boolean within(double v, Double min, Double max) {
        return (min == null || min <= 0 || v >= min) && (max == null || max <= 0 || v <= max);
    }

    private static Set<String> strings(JsonArray a) {
        Set<String> out = new TreeSet<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static boolean anyOf(String wanted, Set<String> have) {
        if (wanted == null || wanted.isBlank()) return true;
        for (String w : wanted.split(",")) if (have.contains(w.trim())) return true;
        return false;
    }

    private static boolean allOf(String wanted, Set<String> have) {
        if (wanted == null || wanted.isBlank()) return true;
        for (String w : wanted.split(",")) if (!w.isBlank() && !have.contains(w.trim())) return false;
        return true;
    }

    /** Orders: nearby (to userPos), distance, duration, difficulty, creationdate_DESC; else as stored. */
    private void order(List<JsonObject> list, String ordering, double[] userPos, Store.Account viewer) {
        if (ordering == null) return;
        Comparator<JsonObject> c = switch (ordering) {
            case "nearby" -> userPos == null ? null : Comparator.comparingDouble(t -> nearest(t, userPos));
            case "distance" -> Comparator.comparingDouble(t -> tourJson(t, viewer).get("distance").getAsDouble());
            case "duration" -> Comparator.comparingDouble(t -> tourJson(t, viewer).get("durationSeconds").getAsDouble());
            case "difficulty" -> Comparator.comparingInt(t -> t.get("difficulty").getAsInt());
            case "creationdate_DESC" -> Comparator.comparing((JsonObject t) -> t.get("created").getAsString()).reversed();
            default -> null;
        };
        if (c != null) list.sort(c);
    }

    static double nearest(JsonObject tour, double[] lonLat) {
        double best = Double.MAX_VALUE;
        for (double[] p : Geo.positions(tour.getAsJsonArray("points")))
            best = Math.min(best, Geo.metres(lonLat[1], lonLat[0], p[1], p[0]));
        return best;
    }

    /** {"total": all hits, "tours": one page}; pages count from 1. */
    private Reply page(List<JsonObject> hits, Store.Account viewer, int page, int limit) {
        int size = Math.max(1, limit), from = Math.max(0, (Math.max(1, page) - 1) * size);
        JsonArray out = new JsonArray();
        for (int i = from; i < hits.size() && i < from + size; i++) out.add(tourJson(hits.get(i), viewer));
        return Reply.json(Reply.obj("total", hits.size(), "tours", out));
    }

    /** GET v2/user/tour: by tourIds, the user's "mytours" / "likes" lists (type: tracked, planned, imported),
     *  or, with search fields and neither list, the search of GET v2/tour with the user's like flags. */
    private Reply userTours(Req r, Store.Account a) {
        if (r.q("tourIds") != null) return byIds(ids(r.q("tourIds")), a);
        if (r.q("dataSources") == null && r.q("type") == null && !Set.of("page", "limit").containsAll(r.query.keySet()))
            return search(r, a);
        String sources = r.q("dataSources") == null ? "mytours" : r.q("dataSources");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : s.tours) {
            boolean mine = a.id.equals(Store.str(t, "userId"));
            boolean liked = a.likes.contains(t.get("id").getAsString());
            if ((sources.contains("mytours") && mine) || (sources.contains("likes") && liked)) {
                if (r.q("type") == null || anyOf(r.q("type"), Set.of(String.valueOf(typeOf(t))))) hits.add(t);
            }
        }
        order(hits, r.q("ordering"), Geo.point(r.q("userPos")), a);
        return page(hits, a, r.qInt("page", 1), r.qInt("limit", 100));
    }

    /** GET v2/user/product/tour: the tours of products given by channel+edition, isbn or publish numbers. */
    private Reply productTours(Req r, Store.Account a) {
        Set<String> keys = new TreeSet<>();
        for (JsonObject p : s.products) {
            boolean byChannel = r.q("channelId") != null && r.q("channelId").equals(Store.str(p, "channelId"))
                    && (r.q("editionId") == null || r.q("editionId").equals(Store.str(p, "editionId")));
            boolean byIsbn = r.q("isbn") != null && r.q("isbn").equals(Store.str(p, "isbn"));
            String key = p.get("key").getAsString();
            boolean byNumber = key.equalsIgnoreCase(String.valueOf(r.q("publisherNumber")));
            boolean byNumbers = r.q("publisherNumbers") != null && anyOf(r.q("publisherNumbers"), Set.of(key));
            if (byChannel || byIsbn || byNumber || byNumbers) keys.add(key);
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : s.tours) {
            if (t.get("public").getAsInt() == 1 && strings(t.getAsJsonArray("products")).stream().anyMatch(keys::contains))
                hits.add(t);
        }
        return page(hits, a, 1, Math.max(1, hits.size()));
    }
}
