// Stand-in for the app's backend servers (main API, tours API, geocoder, map style), run in-process
// on loopback for tests and the start command. This file: the main API (api.maps.example).
package standin.server;

import static standin.server.Reply.arr;
import static standin.server.Reply.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MainApi {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final String NOT_VERIFIED = "The purchase could not be verified, so it was not accepted";
    private final Store s;
    private final ToursApi tours;

    MainApi(Store s, ToursApi tours) {
        this.s = s;
        this.tours = tours;
    }

    Reply handle(Req r) {
        String[] m;
        // account and sign-in
        if (r.is("POST", "v2/account/auth/signin")) return signIn(r.json());
        if (r.is("POST", "v2/account/auth/register")) return register(r.json());
        if (r.is("POST", "v2/account/auth/refresh")) return refresh(r.json());
        if (r.is("POST", "v2/authenticate")) throw new ApiError(403, "Sign-in with this provider is not available here; please use email and password");
        if (r.is("POST", "v2/account/user/password-reset")) return passwordReset(r.json());
        if (r.is("DELETE", "v2/account/user")) return deleteAccount(s.user(r), r.json());
        if (r.is("PUT", "v2/account/user/email")) return changeEmail(s.user(r), r.json());
        if (r.is("PUT", "v2/account/user/password")) return changePassword(s.user(r), r.json());
        if (r.is("PUT", "v2/account/user/username")) return changeUsername(s.user(r), r.json());
        if (r.is("PUT", "v2/account/user/avatar")) return changeAvatar(s.user(r), r);
        if (r.is("GET", "user/me")) return me(s.user(r));
        // start screen and system
        if (r.is("GET", "v2/inspiration/product")) return inspirationProducts(r.qInt("limit", 10));
        if (r.is("GET", "v2/inspiration/trails")) return trails(r.qInt("limit", 10), Geo.point(r.q("userPos")));
        if (r.is("GET", "v2/inspiration/tourcollection")) return collections(r.qInt("limit", 10), Geo.point(r.q("userPos")));
        if (r.is("GET", "v2/inspiration/news")) return news(r.qInt("limit", 10));
        if (r.is("GET", "v2/system/notification")) return Reply.json(obj("notifications", s.data.get("notifications").deepCopy()));
        if ((m = r.match("GET", "v2/system/version/check/*/*/*/*")) != null) return versionCheck(m);
        if (r.is("GET", "advertising")) return advertising();
        if (r.is("GET", "v2/weather/all")) return weather(r);
        if (r.is("GET", "elevation")) return elevation(r);
        if (r.is("GET", "routing")) return routing(r);
        if (r.is("POST", "routing/import/gpx/legacy")) return importGpx(r);
        if (r.is("GET", "tools/tiledb/size")) return tileSize(r);
        // products
        if (r.is("GET", "v2/product/category")) return categories(null, false);
        if (r.is("GET", "v2/user/product/category")) return categories(s.user(r), "true".equals(r.q("unlocked")));
        if ((m = r.match("GET", "v2/product/category/*/product")) != null) return inCategory(m[0], null, false);
        if ((m = r.match("GET", "v2/user/product/category/*/product")) != null)
            return inCategory(m[0], s.user(r), "true".equals(r.q("unlocked")));
        if ((m = r.match("GET", "v2/product/*/gpx")) != null) return productGpx(m[0]);
        if ((m = r.match("GET", "v2/product/*")) != null) return scanned(m[0], null);
        if ((m = r.match("GET", "v2/user/product/*")) != null) return scanned(m[0], s.user(r));
        if ((m = r.match("POST", "v2/user/*/product/*")) != null) return unlock(s.self(r, m[0]), m[1]);
        if (r.is("GET", "v2/user/list/products")) return Reply.json(productsOf(s.user(r), "products"));
        if ((m = r.match("GET", "user/*/product")) != null) return Reply.json(productsOf(s.self(r, m[0]), "unlockedProducts"));
        // purchases: nothing can be verified here, so only vouchers listed in the data are accepted
        if (r.is("POST", "payment/android/validate")) return validatePurchase(s.optionalUser(r));
        if (r.is("POST", "purchase/pro") && s.user(r) != null) throw new ApiError(422, NOT_VERIFIED);
        if ((m = r.match("POST", "premium/voucher/redeem/*")) != null) return redeem(s.user(r), m[0]);
        // map areas
        if ((m = r.match("GET", "v2/user/*/maparea")) != null) return mapAreas(s.self(r, m[0]));
        if ((m = r.match("POST", "user/*/maparea")) != null) return saveMapArea(s.self(r, m[0]), r.json());
        if ((m = r.match("DELETE", "user/*/maparea/*")) != null) return deleteMapArea(s.self(r, m[0]), m[1]);
        // tours and statistics
        if (r.is("POST", "tour")) return createTour(s.user(r), r.json());
        if ((m = r.match("POST", "tour/*/image")) != null) return tourImage(s.user(r), m[0], r);
        if ((m = r.match("GET", "tour/*")) != null) {
            // the main API's tour items carry their creation time in milliseconds
            Store.Account viewer = s.optionalUser(r);
            JsonObject item = tours.tourJson(tours.visible(m[0], viewer), viewer);
            if (item.get("creationDate").isJsonPrimitive())
                item.addProperty("creationDate", Instant.parse(item.get("creationDate").getAsString()).toEpochMilli());
            return Reply.json(arr(item));
        }
        if (r.is("GET", "statistic")) return statistics(s.user(r), r);
        // live tracking
        if (r.is("GET", "livetracking")) return livePositions();
        if (r.is("POST", "livetracking")) return liveStart(r.json());
        if ((m = r.match("PUT", "livetracking/*")) != null) return liveUpdate(m[0], r.json());
        if ((m = r.match("DELETE", "livetracking/*")) != null) return liveDelete(m[0]);
        return tours.handle(r);
    }

    private static String need(JsonObject body, String key) {
        String v = Store.str(body, key);
        if (v == null || v.isBlank()) throw new ApiError(400, "Missing " + key);
        return v;
    }

    private static String email(JsonObject body) {
        String email = need(body, "email").trim();
        if (!EMAIL.matcher(email).matches()) throw new ApiError(400, "Please enter a valid email address");
        return email;
    }

    private static String newPassword(JsonObject body, String key) {
        String password = need(body, key);
        if (password.length() < 6) throw new ApiError(400, "The password needs at least 6 characters");
        return password;
    }

    // ---- account ----

    private Reply signIn(JsonObject body) {
        String provider = Store.str(body, "provider");
        if (body.has("codeOrToken") || (provider != null && !provider.equals("password")))
            throw new ApiError(403, "Sign-in with " + (provider == null ? "this provider" : provider)
                    + " is not available here; please use email and password");
        Store.Account a = s.byEmail(need(body, "email"));
        if (a == null || !a.password.equals(need(body, "password"))) throw new ApiError(401, "Wrong email or password");
        return Reply.json(s.jwt.pair(a));
    }

    private Reply register(JsonObject body) {
        String email = email(body), password = newPassword(body, "password");
        if (s.byEmail(email) != null) throw new ApiError(409, "An account with this email address already exists");
        String nickname = Store.str(body, "nickname");
        Store.Account a = s.create(email, password, nickname == null || nickname.isBlank() ? email.split("@")[0] : nickname.trim());
        return Reply.json(s.jwt.pair(a));
    }

    private Reply refresh(JsonObject body) {
        String id = s.jwt.redeem(Store.str(body, "refreshToken"));
        Store.Account a = id == null ? null : s.byId(id);
        if (a == null) throw new ApiError(401, "The refresh token is invalid or was used already; please sign in again");
        return Reply.json(s.jwt.pair(a));
    }

    private Reply passwordReset(JsonObject body) {
        if (s.byEmail(email(body)) == null) throw new ApiError(404, "There is no account with this email address");
        return Reply.ok("A link to reset the password was sent to this address");
    }

    private static void checkPassword(Store.Account a, JsonObject body) {
        if (!a.password.equals(Store.str(body, "password"))) throw new ApiError(403, "The password is wrong");
    }

    private Reply deleteAccount(Store.Account a, JsonObject body) {
        checkPassword(a, body);
        s.accounts.remove(Store.key(a.email));
        s.tours.removeIf(t -> a.id.equals(Store.str(t, "userId")));
        s.jwt.forget(a.id);
        return Reply.ok("The account was deleted");
    }

    private Reply changeEmail(Store.Account a, JsonObject body) {
        checkPassword(a, body);
        String email = email(body);
        Store.Account other = s.byEmail(email);
        if (other != null && other != a) throw new ApiError(409, "An account with this email address already exists");
        s.rename(a, email);
        return Reply.json(s.jwt.pair(a));
    }

    /** Signs the user out elsewhere: earlier refresh tokens stop working. */
    private Reply changePassword(Store.Account a, JsonObject body) {
        checkPassword(a, body);
        a.password = newPassword(body, "newPassword");
        s.jwt.forget(a.id);
        return Reply.json(s.jwt.pair(a));
    }

    private Reply changeUsername(Store.Account a, JsonObject body) {
        a.name = need(body, "username").trim();
        if (s.jwt.isRefreshOf(Store.str(body, "refreshToken"), a.id)) s.jwt.redeem(Store.str(body, "refreshToken"));
        return Reply.json(s.jwt.pair(a));
    }

    /** Multipart: the image part (any name but refreshToken) becomes the user's picture. */
    private Reply changeAvatar(Store.Account a, Req r) {
        Req.Part image = filePart(r, "refreshToken");
        String name = "avatar-" + a.id + "-" + System.nanoTime() + extension(image);
        s.uploads.put(name, image.content());
        a.picture = s.base + "files/" + name;
        JsonObject o = s.jwt.pair(a);
        o.addProperty("imageUrl", a.picture);
        return Reply.json(o);
    }

    private static Req.Part filePart(Req r, String otherField) {
        Req.Part image = null;
        for (Map.Entry<String, Req.Part> e : r.multipart().entrySet())
            if (!e.getKey().equals(otherField) && e.getValue().content().length > 0) image = e.getValue();
        if (image == null) throw new ApiError(400, "No image in the request");
        return image;
    }

    private static String extension(Req.Part image) {
        return String.valueOf(image.filename()).toLowerCase(Locale.ROOT).endsWith(".png") ? ".png" : ".jpg";
    }

    private Reply me(Store.Account a) {
        return Reply.json(obj("profile", obj("id", a.id, "name", a.name, "email", a.email, "picture", a.picture,
                "user_premium_till", a.premiumTill == null ? null : Instant.ofEpochMilli(a.premiumTill).toString(),
                "premium", a.premium(), "products", arr(a.products.toArray()))));
    }

    // ---- start screen and system ----

    private Reply inspirationProducts(int limit) {
        JsonArray out = new JsonArray();
        for (JsonObject p : s.products.subList(0, Math.min(Math.max(limit, 0), s.products.size())))
            out.add(obj("id", p.get("id").getAsString(), "title", p.get("title"), "imageUrl", p.get("image"), "type", p.get("type"),
                    "price", p.get("price"), "url", p.get("shopLink")));
        return Reply.json(obj("products", out));
    }

    /** Trails with their public tours; with userPos, the trail whose tours come nearest goes first. */
    private Reply trails(int limit, double[] userPos) {
        List<JsonObject> list = new ArrayList<>();
        List<Double> nearest = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("trails")) {
            JsonArray tourList = new JsonArray();
            double near = Double.MAX_VALUE;
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("tours")) {
                JsonObject t = s.tour(id.getAsString());
                if (t == null || t.get("public").getAsInt() == 0) continue;
                if (userPos != null) near = Math.min(near, ToursApi.nearest(t, userPos));
                JsonObject full = tours.tourJson(t, null), o = new JsonObject();
                for (String k : new String[] {"id", "difficulty", "distance", "duration", "heightDown", "heightUp", "title", "activityTypes"})
                    o.add(k, full.get(k));
                JsonArray images = full.getAsJsonArray("images");
                o.add("subTitle", full.get("subtitle"));
                o.addProperty("image", images.isEmpty() ? "" : images.get(0).getAsJsonObject().get("url").getAsString());
                o.add("categories", full.get("tags"));
                tourList.add(o);
            }
            JsonObject trail = e.getAsJsonObject();
            list.add(obj("id", trail.get("id"), "title", trail.get("title"), "tours", tourList));
            nearest.add(near);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) order.add(i);
        order.sort(Comparator.comparingDouble(nearest::get));
        JsonArray data = new JsonArray();
        order.stream().limit(limit).forEach(i -> data.add(list.get(i)));
        return Reply.json(obj("data", data));
    }

    private Reply collections(int limit, double[] userPos) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("tourCollections")) list.add(e.getAsJsonObject().deepCopy());
        if (userPos != null) list.sort(Comparator.comparingDouble(c -> nearestOf(c, userPos)));
        JsonArray data = new JsonArray();
        list.stream().limit(limit).forEach(data::add);
        return Reply.json(obj("data", data));
    }

    private double nearestOf(JsonObject collection, double[] userPos) {
        double best = Double.MAX_VALUE;
        for (JsonElement c : collection.getAsJsonArray("tourCollections"))
            for (JsonElement id : c.getAsJsonObject().getAsJsonArray("tourIds")) {
                JsonObject t = s.tour(id.getAsString());
                if (t != null) best = Math.min(best, ToursApi.nearest(t, userPos));
            }
        return best;
    }

    /** Newest first; "date" goes out in epoch milliseconds. */
    private Reply news(int limit) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("news")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("date", Instant.parse(o.get("date").getAsString()).toEpochMilli());
            list.add(o);
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get("date").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        list.stream().limit(limit).forEach(out::add);
        return Reply.json(obj("news", out));
    }

    /** check is true when os/release/major/minor is at least the minimum version in the data. */
    private Reply versionCheck(String[] m) {
        JsonObject mins = s.data.getAsJsonObject("minimumVersion");
        String os = m[0].toLowerCase(Locale.ROOT);
        if (!mins.has(os)) throw new ApiError(400, "Unknown platform " + m[0]);
        String min = mins.get(os).getAsString();
        String[] parts = min.split("\\.");
        int cmp = 0;
        try {
            for (int i = 0; i < 3 && cmp == 0; i++) cmp = Integer.compare(Integer.parseInt(m[i + 1]), Integer.parseInt(parts[i]));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "The version must be three numbers");
        }
        return Reply.json(obj("success", true, "check", cmp >= 0,
                "message", cmp >= 0 ? "This version is supported" : "Please update the app to " + min + " or newer"));
    }

    /** The splash image; its hash changes whenever the image does. */
    private Reply advertising() {
        JsonObject ad = s.data.getAsJsonObject("advertising");
        String image = ad.get("image").getAsString();
        return Reply.json(obj("hash", Integer.toHexString(java.util.Arrays.hashCode(Geo.solidPng(image))),
                "link", "{base}files/" + image, "adsLink", ad.get("link")));
    }

    /** Height of the nearest known track point within 3 km, or null. */
    private Double altitudeAt(double lat, double lon) {
        double best = 3000;
        Double alt = null;
        for (JsonObject t : s.tours)
            for (double[] p : Geo.positions(t.getAsJsonArray("points"))) {
                double d = Geo.metres(lat, lon, p[1], p[0]);
                if (d < best) {
                    best = d;
                    alt = p[2];
                }
            }
        return alt;
    }

    private Reply elevation(Req r) {
        Double lat = r.qDouble("lat"), lon = r.qDouble("lon");
        if (lat == null || lon == null) throw new ApiError(400, "lat and lon are needed");
        Double alt = altitudeAt(lat, lon);
        if (alt == null) throw new ApiError(404, "No elevation data for this place");
        return Reply.json(obj("success", true, "elevation", Math.round(alt)));
    }

    /** Weather worked out from the place and the time: colder further north and higher up. Times go
     *  out in epoch milliseconds; icons are image URLs. */
    private Reply weather(Req r) {
        Double lat = r.qDouble("lat"), lon = r.qDouble("long");
        if (lat == null || lon == null) throw new ApiError(400, "lat and long are needed");
        Double alt = altitudeAt(lat, lon);
        s.knownFiles.add("weather-01d.png");
        s.knownFiles.add("weather-04d.png");
        double base = 24 - 0.6 * (Math.abs(lat) - 40) - 0.0065 * (alt == null ? 500 : alt);
        long now = Instant.now().getEpochSecond(), midnight = now - now % 86400;
        JsonObject current = sky(base + 2, now);
        current.addProperty("feelsLikeTemp", round(base + 1, 1));
        current.addProperty("sunrise", (midnight + 5 * 3600) * 1000);
        current.addProperty("sunset", (midnight + 19 * 3600) * 1000);
        JsonArray daily = new JsonArray(), hourly = new JsonArray();
        for (int d = 0; d < 5; d++) {
            long noon = midnight + d * 86400L + 12 * 3600;
            double mid = base + 3 * Math.sin(d);
            JsonObject o = sky(mid, noon);
            String day = Instant.ofEpochSecond(noon).toString().substring(0, 10);
            o.add("minTemp", Reply.el(round(mid - 6, 1)));
            o.add("maxTemp", Reply.el(round(mid + 4, 1)));
            o.addProperty("dayOfWeek", java.time.LocalDate.parse(day).getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH));
            o.addProperty("day", day);
            o.addProperty("sunrise", (noon - 7 * 3600) * 1000);
            o.addProperty("sunset", (noon + 7 * 3600) * 1000);
            daily.add(o);
        }
        for (int h = 0; h < 12; h++) {
            long t = now - now % 3600 + h * 3600L;
            JsonObject o = sky(base + 4 * Math.sin((t % 86400) / 86400.0 * 2 * Math.PI - Math.PI / 2), t);
            o.addProperty("feelsLikeTemp", round(o.get("temp").getAsDouble() - 1, 1));
            hourly.add(o);
        }
        return Reply.json(obj("success", true, "weather", obj("current", current, "daily", daily, "hourly", hourly)));
    }

    private static JsonObject sky(double temp, long time) {
        boolean cloudy = temp < 12;
        return obj("temp", round(temp, 1), "datetime", time * 1000, "humidity", cloudy ? 78 : 55, "clouds", cloudy ? 75 : 10,
                "icon", "{base}files/weather-" + (cloudy ? "04d" : "01d") + ".png", "pressure", 1016, "uvi", cloudy ? 2.0 : 6.5, "windDeg", 250,
                "windSpeed", cloudy ? 4.5 : 2.0, "description", cloudy ? "broken clouds" : "clear sky");
    }

    private static double round(double v, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(v * f) / f;
    }

    private static JsonObject lineString(List<double[]> line) {
        JsonArray coords = new JsonArray();
        for (double[] p : line) coords.add(Reply.el(p));
        return obj("type", "LineString", "coordinates", coords);
    }

    /** A route through the "lat,lon" points: straight legs cut every ~100 m, heights from the known tracks,
     *  time from the activity's speed. */
    private Reply routing(Req r) {
        List<double[]> stops = new ArrayList<>();
        for (String p : r.qAll("point")) {
            try {
                String[] ll = p.split(",");
                stops.add(new double[] {Double.parseDouble(ll[1].trim()), Double.parseDouble(ll[0].trim())});
            } catch (RuntimeException e) {
                throw new ApiError(400, "A point must be \"lat,lon\": " + p);
            }
        }
        if (stops.size() < 2) throw new ApiError(400, "A route needs at least two points");
        // Its ways are those of the known tracks (as for heights): a point far from all of them can't be
        // joined, and as a real router it then finds no path.
        for (double[] stop : stops) {
            if (altitudeAt(stop[1], stop[0]) == null) return Reply.json(obj("success", true, "routing", obj("paths", arr())));
        }
        List<double[]> line = new ArrayList<>();
        JsonArray instructions = new JsonArray();
        for (int i = 1; i < stops.size(); i++) {
            double[] a = stops.get(i - 1), b = stops.get(i);
            int start = Math.max(0, line.size() - 1);
            double legMetres = Geo.metres(a[1], a[0], b[1], b[0]);
            int steps = Math.max(1, (int) (legMetres / 100));
            for (int k = line.isEmpty() ? 0 : 1; k <= steps; k++) {
                double lon = round(a[0] + (b[0] - a[0]) * k / steps, 6), lat = round(a[1] + (b[1] - a[1]) * k / steps, 6);
                Double alt = altitudeAt(lat, lon);
                line.add(new double[] {lon, lat, alt == null ? 0 : alt});
            }
            instructions.add(obj("distance", legMetres, "heading", (Math.toDegrees(Math.atan2(b[0] - a[0], b[1] - a[1])) + 360) % 360,
                    "sign", 0, "text", i == stops.size() - 1 ? "Continue to the destination" : "Continue to waypoint " + i,
                    "street_name", "", "interval", arr(start, line.size() - 1)));
        }
        String activity = String.valueOf(r.q("activityType")).toLowerCase(Locale.ROOT);
        double[] st = Geo.trackStats(line), bbox = Geo.bounds(line);
        // cars at 50 km/h; walkers and cyclists as Geo.movingSeconds says
        long seconds = activity.contains("car") ? Math.round(st[0] / 50_000 * 3600)
                : Geo.movingSeconds(st[0], st[1], st[2], activity.contains("bike") || activity.contains("cycl"));
        JsonObject path = obj("bbox", bbox, "points", lineString(line), "points_encoded", false, "distance", st[0], "ascend", st[1],
                "descend", st[2], "time", seconds * 1000, "transfers", 0, "weight", st[0], "instructions", instructions);
        return Reply.json(obj("success", true, "routing", obj("paths", arr(path))));
    }

    /** Reads the name and the track points (with heights) of an uploaded GPX file. */
    private Reply importGpx(Req r) {
        Map<String, Req.Part> parts = r.multipart();
        if (parts.isEmpty()) throw new ApiError(400, "No GPX file in the request");
        String gpx = parts.values().iterator().next().text();
        Matcher pt = Pattern.compile("<(?:trkpt|rtept)\\b([^>]*?)(?:/>|>(.*?)</(?:trkpt|rtept)>)", Pattern.DOTALL).matcher(gpx);
        List<double[]> line = new ArrayList<>();
        while (pt.find()) {
            Matcher lat = Pattern.compile("lat=\"([-0-9.]+)\"").matcher(pt.group(1));
            Matcher lon = Pattern.compile("lon=\"([-0-9.]+)\"").matcher(pt.group(1));
            Matcher ele = Pattern.compile("<ele>\\s*([-0-9.]+)\\s*</ele>").matcher(pt.group(2) == null ? "" : pt.group(2));
            // a point without <ele> keeps the height of the point before it
            double height = ele.find() ? Double.parseDouble(ele.group(1)) : line.isEmpty() ? 0 : line.get(line.size() - 1)[2];
            if (lat.find() && lon.find()) line.add(new double[] {Double.parseDouble(lon.group(1)), Double.parseDouble(lat.group(1)), height});
        }
        if (line.size() < 2) throw new ApiError(400, "The GPX file has no track with at least two points");
        Matcher name = Pattern.compile("<name>\\s*(.*?)\\s*</name>", Pattern.DOTALL).matcher(gpx);
        double[] st = Geo.trackStats(line);
        return Reply.json(obj("name", name.find() ? name.group(1) : "Imported tour", "distance", (float) st[0],
                "duration", Geo.movingSeconds(st[0], st[1], st[2], false) * 1000, "ascent", (float) st[1], "descent", (float) st[2],
                "geoData", lineString(line)));
    }

    /** Download size of a map box: about 0.35 MB per km², in bytes. */
    private Reply tileSize(Req r) {
        Double w = r.qDouble("l"), e = r.qDouble("r"), n = r.qDouble("t"), so = r.qDouble("b");
        if (w == null || e == null || n == null || so == null) throw new ApiError(400, "l, r, t and b are needed");
        double km2 = Geo.areaKm2(Geo.boxPolygon(new double[] {Math.min(w, e), Math.min(n, so), Math.max(w, e), Math.max(n, so)}));
        return Reply.json(obj("size", Math.round(km2 * 350_000)));
    }

    // ---- products ----

    private JsonObject productOr404(String code) {
        JsonObject p = s.product(code);
        if (p == null) throw new ApiError(404, "No product with the code " + code);
        return p;
    }

    /** Categories with their product counts; onlyUnlocked keeps those where the user has products. */
    private Reply categories(Store.Account a, boolean onlyUnlocked) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            long count = s.products.stream().filter(p -> p.get("category").getAsString().equals(c.get("id").getAsString())
                    && (!onlyUnlocked || a.products.contains(p.get("id").getAsInt()))).count();
            if (onlyUnlocked && count == 0) continue;
            c.addProperty("productCount", count);
            out.add(c);
        }
        return Reply.json(obj("categories", out));
    }

    private Reply inCategory(String categoryId, Store.Account a, boolean onlyUnlocked) {
        if (s.category(categoryId) == null) throw new ApiError(404, "No product category " + categoryId);
        JsonArray out = new JsonArray();
        for (JsonObject p : s.products) {
            if (!p.get("category").getAsString().equals(categoryId)) continue;
            if (onlyUnlocked && !a.products.contains(p.get("id").getAsInt())) continue;
            out.add(s.productJson(p, a));
        }
        return Reply.json(obj("success", true, "products", out));
    }

    private Reply scanned(String code, Store.Account a) {
        JsonObject p = productOr404(code);
        return Reply.json(obj("product", s.scannedJson(p, a), "unlockable", p.get("unlockable"),
                "unlockInfoLink", p.get("unlockInfoLink"), "unlockInfoMessage", p.get("unlockInfoMessage")));
    }

    /** The public tours of a product as one GPX file. */
    private Reply productGpx(String code) {
        JsonObject p = productOr404(code);
        StringBuilder gpx = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<gpx version=\"1.1\" creator=\"stand-in\">\n");
        for (JsonObject t : s.tours) {
            if (t.get("public").getAsInt() == 0 || !t.getAsJsonArray("products").contains(p.get("key"))) continue;
            gpx.append(" <trk><name>").append(t.get("title").getAsString().replace("&", "&amp;").replace("<", "&lt;")).append("</name><trkseg>\n");
            for (double[] q : Geo.positions(t.getAsJsonArray("points")))
                gpx.append("  <trkpt lat=\"").append(q[1]).append("\" lon=\"").append(q[0]).append("\"><ele>").append(q[2]).append("</ele></trkpt>\n");
            gpx.append(" </trkseg></trk>\n");
        }
        return new Reply(200, "application/gpx+xml", gpx.append("</gpx>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Adds the product to the user, with a map area over it (once). */
    private Reply unlock(Store.Account a, String code) {
        JsonObject p = productOr404(code);
        if (!p.get("unlockable").getAsBoolean()) {
            String why = Store.str(p, "unlockInfoMessage");
            throw new ApiError(403, why == null ? "This product cannot be unlocked in the app" : why);
        }
        int id = p.get("id").getAsInt();
        if (!a.products.contains(id)) a.products.add(id);
        JsonObject area = a.mapAreas.stream().filter(ma -> ma.get("product_id").getAsInt() == id).findFirst().orElse(null);
        if (area == null) {
            area = s.mapArea(s.nextMapArea++, p.get("title").getAsString(), Geo.boxPolygon(Store.box(p)), id, null, "product");
            a.mapAreas.add(area);
        }
        return Reply.json(obj("success", true, "message", "Product unlocked", "mapArea", area.deepCopy(),
                "unlockedProduct", s.productJson(p, a)));
    }

    /** {key: [the user's unlocked products]}. */
    private JsonObject productsOf(Store.Account a, String key) {
        JsonArray out = new JsonArray();
        for (Integer id : a.products) {
            JsonObject p = s.product(String.valueOf(id));
            if (p != null) out.add(s.productJson(p, a));
        }
        return obj("success", true, key, out);
    }

    private Reply validatePurchase(Store.Account a) {
        return Reply.json(obj("success", false, "premiumTillInMillis", a == null || a.premiumTill == null ? 0 : a.premiumTill,
                "nextAction", "none", "message", NOT_VERIFIED));
    }

    /** A voucher from the data adds its days of premium, once per account. */
    private Reply redeem(Store.Account a, String code) {
        JsonObject voucher = null;
        for (JsonElement v : s.data.getAsJsonArray("vouchers"))
            if (v.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) voucher = v.getAsJsonObject();
        if (voucher == null) throw new ApiError(404, "This voucher is not valid");
        if (!a.vouchers.add(voucher.get("code").getAsString())) throw new ApiError(409, "This voucher was already redeemed");
        long from = Math.max(System.currentTimeMillis(), a.premiumTill == null ? 0 : a.premiumTill);
        a.premiumTill = from + Duration.ofDays(voucher.get("days").getAsLong()).toMillis();
        return Reply.json(obj("success", true, "message", "Premium until " + Instant.ofEpochMilli(a.premiumTill),
                "premiumTillInMillis", a.premiumTill));
    }

    // ---- map areas ----

    private Reply mapAreas(Store.Account a) {
        JsonArray list = new JsonArray();
        a.mapAreas.forEach(m -> list.add(m.deepCopy()));
        return Reply.json(obj("mapAreas", list, "total", list.size()));
    }

    /** The (Multi)Polygon of the first feature of a FeatureCollection, as a MultiPolygon, or null. */
    private static JsonObject multiPolygon(JsonElement featureCollection) {
        if (featureCollection == null || !featureCollection.isJsonObject()) return null;
        JsonArray features = featureCollection.getAsJsonObject().getAsJsonArray("features");
        if (features == null || features.isEmpty()) return null;
        JsonObject g = features.get(0).getAsJsonObject().getAsJsonObject("geometry");
        if (g == null || !g.has("coordinates")) return null;
        if ("Polygon".equals(Store.str(g, "type"))) return obj("type", "MultiPolygon", "coordinates", arr(g.get("coordinates")));
        return g;
    }

    /**
     * Body {productId, name, tourId, geoData: FeatureCollection of a (Multi)Polygon, mapAreaId}: an
     * existing mapAreaId renames (and reshapes) that area; else a new area from the geometry, or
     * over a product the user has unlocked.
     */
    private Reply saveMapArea(Store.Account a, JsonObject body) {
        JsonObject geometry = multiPolygon(body.get("geoData"));
        String name = Store.str(body, "name"), tourId = Store.str(body, "tourId"), productId = Store.str(body, "productId");
        int areaId = body.has("mapAreaId") && !body.get("mapAreaId").isJsonNull() ? body.get("mapAreaId").getAsInt() : 0;
        JsonObject area = a.mapAreas.stream().filter(ma -> ma.get("id").getAsInt() == areaId).findFirst().orElse(null);
        if (areaId > 0 && area == null) throw new ApiError(404, "No map area " + areaId);
        if (area != null) {
            if (name != null && !name.isBlank()) area.addProperty("name", name);
            if (geometry != null) {
                JsonObject reshaped = s.mapArea(areaId, name, geometry, 0, null, "custom");
                for (String k : new String[] {"geo_data", "area", "memory"}) area.add(k, reshaped.get(k));
            }
        } else {
            JsonObject product = productId == null || productId.isBlank() ? null : productOr404(productId);
            if (product != null && !a.products.contains(product.get("id").getAsInt()))
                throw new ApiError(403, "Unlock the product before saving its map");
            if (geometry == null && product == null) throw new ApiError(400, "A map area needs geoData or a productId");
            if (geometry == null) geometry = Geo.boxPolygon(Store.box(product));
            int id = s.nextMapArea++;
            String title = name != null && !name.isBlank() ? name : product != null ? product.get("title").getAsString() : "Map " + id;
            area = s.mapArea(id, title, geometry, product == null ? 0 : product.get("id").getAsInt(), tourId,
                    product != null ? "product" : tourId != null ? "tour" : "custom");
            a.mapAreas.add(area);
        }
        return Reply.json(obj("success", true, "message", "Map area saved", "mapArea", area.deepCopy()));
    }

    private Reply deleteMapArea(Store.Account a, String id) {
        if (!a.mapAreas.removeIf(m -> m.get("id").getAsString().equals(id))) throw new ApiError(404, "No map area " + id);
        return Reply.ok("Map area deleted");
    }

    // ---- tours and statistics ----

    /** Saves a recorded or planned tour (the app's Tour body) as the user's own tour. */
    private Reply createTour(Store.Account a, JsonObject body) {
        JsonArray coords = null;
        try {
            coords = body.getAsJsonObject("geo_data").getAsJsonArray("features").get(0).getAsJsonObject()
                    .getAsJsonObject("geometry").getAsJsonArray("coordinates");
        } catch (RuntimeException ignored) {
            // checked below
        }
        if (coords == null || coords.size() < 2) throw new ApiError(400, "A tour needs geo_data with at least two points");
        JsonArray points = new JsonArray();
        for (JsonElement c : coords) {
            JsonArray in = c.getAsJsonArray();
            double[] p = new double[3];
            // positions may come as numbers or as strings, and may carry a time and a state after the height
            for (int i = 0; i < 3 && i < in.size(); i++) p[i] = in.get(i).isJsonNull() ? 0 : Double.parseDouble(in.get(i).getAsString());
            points.add(Reply.el(p));
        }
        JsonArray langs = body.getAsJsonArray("lang_data");
        JsonObject lang = langs != null && !langs.isEmpty() ? langs.get(0).getAsJsonObject() : new JsonObject();
        JsonArray tags = new JsonArray();
        for (String tag : String.valueOf(Store.str(body, "tags")).split(",")) if (!tag.isBlank() && !tag.equals("null")) tags.add(tag.trim());
        String id = String.valueOf(s.nextTour++);
        int difficulty = body.has("difficulty") ? body.get("difficulty").getAsInt() : 0;
        String activity = Store.str(body, "activityType");
        s.tours.add(obj("id", id, "userId", a.id, "title", Store.str(lang, "title") == null ? "Tour " + id : Store.str(lang, "title"),
                "subtitle", "", "description", Store.str(lang, "description") == null ? "" : Store.str(lang, "description"),
                "number", "", "activityTypes", arr(activity == null ? "HikingTrail" : activity), "difficulty", difficulty == 0 ? 40 : difficulty,
                "tags", tags, "products", new JsonArray(), "images", new JsonArray(),
                "public", body.has("visibility") && body.get("visibility").getAsInt() == 1 ? 1 : 0, "created", Instant.now().toString(),
                "startedAt", body.get("startedAt"), "finishedAt", body.get("finishedAt"), "points", points,
                "type", Store.str(body, "type")));
        return Reply.json(obj("success", true, "message", "Tour saved", "id", id));
    }

    private Reply tourImage(Store.Account a, String tourId, Req r) {
        JsonObject t = s.tour(tourId);
        if (t == null) throw new ApiError(404, "Tour " + tourId + " not found");
        if (!a.id.equals(Store.str(t, "userId"))) throw new ApiError(403, "Only the owner may add images");
        Req.Part image = filePart(r, "name");
        String name = "tour-" + tourId + "-" + (t.getAsJsonArray("images").size() + 1) + extension(image);
        s.uploads.put(name, image.content());
        t.getAsJsonArray("images").add(name);
        return Reply.ok("Image added");
    }

    /** Sums over the user's recorded tours started between from and till (seconds or milliseconds;
     *  a missing bound or 0 is no bound); the range as asked, 0 where open, and the time in motion
     *  are answered in milliseconds, as the app reads them. */
    private Reply statistics(Store.Account a, Req r) {
        Double from = r.qDouble("from"), till = r.qDouble("till");
        long lo = from == null ? 0 : seconds(from), hi = till == null || till == 0 ? Long.MAX_VALUE : seconds(till);
        double length = 0, up = 0, down = 0, high = 0;
        long moving = 0;
        for (JsonObject t : s.tours) {
            if (!a.id.equals(Store.str(t, "userId")) || Store.str(t, "startedAt") == null) continue;
            long started = t.get("startedAt").getAsLong();
            if (started < lo || started > hi) continue;
            double[] st = Geo.trackStats(Geo.positions(t.getAsJsonArray("points")));
            length += st[0];
            up += st[1];
            down += st[2];
            high = Math.max(high, st[3]);
            moving += Store.str(t, "finishedAt") == null ? 0 : t.get("finishedAt").getAsLong() - started;
        }
        return Reply.json(obj("fromTime", from == null ? 0 : lo * 1000, "toTime", hi == Long.MAX_VALUE ? 0 : hi * 1000,
                "length", Math.round(length), "heightUp", Math.round(up), "heightDown", Math.round(down),
                "highestPoint", Math.round(high), "timeInMotion", moving * 1000));
    }

    private static long seconds(double v) {
        return (long) (v > 1e11 ? v / 1000 : v);
    }

    // ---- live tracking ----

    private Reply livePositions() {
        JsonArray list = new JsonArray();
        s.liveTracking.forEach((id, o) -> list.add(obj("nickname", o.get("nickname"), "apiKey", o.get("apiKey"),
                "geodata", o.get("geo_data"), "image", o.get("image"), "generatedId", id)));
        return Reply.json(obj("positions", list));
    }

    private Reply liveStart(JsonObject body) {
        if (!body.has("geo_data")) throw new ApiError(400, "geo_data is needed");
        int id = s.nextLive++;
        s.liveTracking.put(id, body);
        return Reply.json(obj("success", true, "generatedId", id));
    }

    private int liveId(String id) {
        try {
            if (s.liveTracking.containsKey(Integer.parseInt(id))) return Integer.parseInt(id);
        } catch (NumberFormatException ignored) {
            // unknown below
        }
        throw new ApiError(404, "No live position " + id);
    }

    private Reply liveUpdate(String id, JsonObject body) {
        JsonObject o = s.liveTracking.get(liveId(id));
        body.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return Reply.ok("Position updated");
    }

    private Reply liveDelete(String id) {
        s.liveTracking.remove(liveId(id));
        return Reply.ok("Live tracking stopped");
    }
}
