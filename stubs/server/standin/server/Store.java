// Stand-in for the app's backend servers (main API, tours API, geocoder, map style), run in-process
// on loopback for tests and the start command. This file: the in-memory state, loaded from
// backend.json, and the JSON shapes built from it.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** All state of the stand-in. Callers hold its lock while they read or change it. */
final class Store {
    /** A user account; products are product ids, map areas are in the app's UserMap shape. */
    static final class Account {
        String id, email, password, name, picture = "";
        Long premiumTill;
        final List<Integer> products = new ArrayList<>();
        final List<JsonObject> mapAreas = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> vouchers = new LinkedHashSet<>();

        boolean premium() {
            return premiumTill != null && premiumTill > System.currentTimeMillis();
        }
    }

    final JsonObject data;
    final Jwt jwt = new Jwt();
    /** The server's own base URL, e.g. "http://127.0.0.1:PORT/"; set once the port is known. */
    String base = "";
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final List<JsonObject> products = new ArrayList<>();
    final List<JsonObject> tours = new ArrayList<>();
    final Map<Integer, JsonObject> liveTracking = new LinkedHashMap<>();
    /** Files served under /files/: names from the data (generated) and uploads (stored bytes). */
    final Map<String, byte[]> uploads = new HashMap<>();
    final Set<String> knownFiles = new LinkedHashSet<>();
    int nextUser = 2000, nextMapArea = 8000, nextTour = 6000, nextLive = 1;

    Store() {
        String text;
        try (InputStream in = Store.class.getResourceAsStream("backend.json")) {
            if (in == null) throw new IllegalStateException("backend.json is missing next to Backend.class");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        data = JsonParser.parseString(text).getAsJsonObject();
        Matcher m = Pattern.compile("\\{base}files/([A-Za-z0-9._-]+)").matcher(text);
        while (m.find()) knownFiles.add(m.group(1));
        knownFiles.add(data.getAsJsonObject("advertising").get("image").getAsString());
        for (JsonElement p : data.getAsJsonArray("products")) products.add(p.getAsJsonObject());
        for (JsonElement t : data.getAsJsonArray("tours")) {
            tours.add(t.getAsJsonObject());
            for (JsonElement img : t.getAsJsonObject().getAsJsonArray("images")) knownFiles.add(img.getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.id = o.get("id").getAsString();
            a.email = o.get("email").getAsString();
            a.password = o.get("password").getAsString();
            a.name = o.get("name").getAsString();
            a.premiumTill = o.get("premiumTill").isJsonNull() ? null : Instant.parse(o.get("premiumTill").getAsString()).toEpochMilli();
            for (JsonElement p : o.getAsJsonArray("products")) a.products.add(p.getAsInt());
            if (o.has("mapAreas")) {
                for (JsonElement ma : o.getAsJsonArray("mapAreas")) {
                    JsonObject seed = ma.getAsJsonObject();
                    double[] b = new double[4];
                    for (int i = 0; i < 4; i++) b[i] = seed.getAsJsonArray("bounds").get(i).getAsDouble();
                    JsonObject area = mapArea(seed.get("id").getAsInt(), seed.get("name").getAsString(), Geo.boxPolygon(b),
                            seed.get("product_id").getAsInt(), null, seed.get("mapType").getAsString());
                    area.addProperty("style", seed.get("style").getAsString());
                    area.addProperty("created", seed.get("created").getAsString());
                    a.mapAreas.add(area);
                }
            }
            accounts.put(key(a.email), a);
        }
    }

    static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    Account byEmail(String email) {
        return accounts.get(key(email));
    }

    Account byId(String id) {
        for (Account a : accounts.values()) if (a.id.equals(id)) return a;
        return null;
    }

    /** The signed-in caller, or 401. */
    Account user(Req r) {
        String id = jwt.verify(r.token());
        Account a = id == null ? null : byId(id);
        // An expired token of ours is told apart from a missing or foreign one, as the app checks.
        if (a == null && jwt.isExpired(r.token())) throw new ApiError(401, "TOKEN_EXPIRED");
        if (a == null) throw new ApiError(401, "Please sign in again: the token is missing or invalid");
        return a;
    }

    /** The caller if a valid token came along, else null (for endpoints open to everyone). */
    Account optionalUser(Req r) {
        String id = jwt.verify(r.token());
        return id == null ? null : byId(id);
    }

    /** The caller, who must be the user named in the path. */
    Account self(Req r, String pathUserId) {
        Account a = user(r);
        if (!a.id.equals(pathUserId)) throw new ApiError(403, "This belongs to another user");
        return a;
    }

    Account create(String email, String password, String name) {
        Account a = new Account();
        a.id = "u" + nextUser++;
        a.email = email.trim();
        a.password = password;
        a.name = name;
        accounts.put(key(email), a);
        return a;
    }

    void rename(Account a, String newEmail) {
        accounts.remove(key(a.email));
        a.email = newEmail.trim();
        accounts.put(key(a.email), a);
    }

    // ---- catalogue ----

    JsonObject product(String idIsbnOrKey) {
        for (JsonObject p : products) {
            if (p.get("id").getAsString().equals(idIsbnOrKey) || p.get("isbn").getAsString().equals(idIsbnOrKey)
                    || p.get("key").getAsString().equalsIgnoreCase(idIsbnOrKey)) return p;
        }
        return null;
    }

    JsonObject category(String id) {
        for (JsonElement c : data.getAsJsonArray("categories"))
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
        return null;
    }

    JsonObject tour(String id) {
        for (JsonObject t : tours) if (t.get("id").getAsString().equals(id)) return t;
        return null;
    }

    static double[] box(JsonObject product) {
        JsonArray b = product.getAsJsonArray("bounds");
        return new double[] {b.get(0).getAsDouble(), b.get(1).getAsDouble(), b.get(2).getAsDouble(), b.get(3).getAsDouble()};
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    /** A product as the app stores it (its UnlockedProductDb); unlocked for the given user. */
    JsonObject productJson(JsonObject p, Account viewer) {
        boolean unlocked = viewer != null && viewer.products.contains(p.get("id").getAsInt());
        JsonObject geo = Geo.boxPolygon(box(p));
        JsonObject o = Reply.obj("id", p.get("id").getAsString(), "product_id", p.get("id").getAsString(), "isbn", p.get("isbn"),
                "productKey", p.get("key"), "publish_number", p.get("key"), "title", p.get("title"), "description", p.get("description"),
                "categoryId", p.get("category"), "downloadType", p.get("downloadType"), "cover_url", p.get("image"),
                "logo", p.get("image"), "bannerImageUrl", p.get("image"), "staticMapImageUrl", p.get("image"),
                "shop_link", p.get("shopLink"), "price", p.get("price"), "memory", p.get("memory"), "area", Math.round(Geo.areaKm2(geo)),
                "geo_data", geo, "channelId", p.get("channelId"), "editionId", p.get("editionId"), "vouchers", "", "unlocked", unlocked,
                "product_gpx_url", "{base}api.maps.example/v2/product/" + p.get("id").getAsString() + "/gpx");
        if (p.has("security")) o.add("security", p.get("security").deepCopy());
        return o;
    }

    /** A product as the scan/isbn lookup returns it (the app's ScannedProduct). */
    JsonObject scannedJson(JsonObject p, Account viewer) {
        JsonObject geo = Geo.boxPolygon(box(p));
        return Reply.obj("product_id", p.get("id"), "product_isbn", p.get("isbn"), "product_key", p.get("key"),
                "product_name", p.get("title"), "subtitle", p.get("subtitle"), "description", p.get("description"),
                "product_type_description", p.get("subtitle"), "typeId", p.get("category"), "product_cover_url", p.get("image"),
                "bannerImageUrl", p.get("image"), "staticMapImageUrl", p.get("image"), "shop_link", p.get("shopLink"),
                "product_gpx_url", "{base}api.maps.example/v2/product/" + p.get("id").getAsString() + "/gpx",
                "downloadType", p.get("downloadType"), "unlocked", viewer != null && viewer.products.contains(p.get("id").getAsInt()),
                "geo_data", geo, "area", Math.round(Geo.areaKm2(geo)), "memory", p.get("memory"),
                "channelId", p.get("channelId"), "editionId", p.get("editionId"));
    }

    /** A map area in the app's UserMap shape; size in km² and an estimated download size in MB. */
    JsonObject mapArea(int id, String name, JsonObject multiPolygon, int productId, String tourId, String type) {
        double km2 = Geo.areaKm2(multiPolygon);
        knownFiles.add("map-area.png");
        return Reply.obj("id", id, "name", name, "description", "", "area", Math.round(km2), "memory", Math.round(km2 * 3.5) / 10.0,
                "created", Instant.now().toString(), "geo_data", multiPolygon, "product_id", productId, "tour_id", tourId,
                "mapType", type, "style", "hike", "mapLayer", "hike", "overlay", "",
                "cover_url", "{base}files/map-area.png", "staticMapImageUrl", "{base}files/map-area.png");
    }

    /** A snapshot of an account for test hooks. */
    Backend.AccountView view(Account a) {
        List<Integer> areas = new ArrayList<>();
        for (JsonObject m : a.mapAreas) areas.add(m.get("id").getAsInt());
        return new Backend.AccountView(a.id, a.email, a.password, a.name, a.picture, a.premiumTill,
                List.copyOf(a.products), List.copyOf(areas), List.copyOf(a.likes));
    }
}
