// Stand-in for the app's backend servers (main API, tours API, geocoder, map style), run in-process
// on loopback for tests and the start command. This file: an answer to one request, and small JSON
// builders.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

/** An answer: status, content type and bytes. JSON text may hold "{base}", filled in on sending. */
record Reply(int status, String contentType, byte[] bytes) {
    static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Reply json(JsonElement body) {
        return json(200, body);
    }

    /** The common {"success": true, "message": ...} answer (the app's BaseNetworkModel). */
    static Reply ok(String message) {
        return json(obj("success", true, "message", message));
    }

    /** obj("a", 1, "b", "x") gives {"a":1,"b":"x"}; values are strings, numbers, booleans, JSON or null. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], el(keysAndValues[i + 1]));
        return o;
    }

    static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(el(v));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof double[] d) {
            JsonArray a = new JsonArray();
            for (double x : d) a.add(x);
            return a;
        }
        return new JsonPrimitive(v.toString());
    }
}
