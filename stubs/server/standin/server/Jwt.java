// Stand-in for the app's backend servers (main API, tours API, geocoder, map style), run in-process
// on loopback for tests and the start command. This file: signed access tokens and refresh tokens.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Access tokens are HS256 JWTs signed with a secret made at start; refresh tokens are random strings
 * kept in memory, each good for one exchange.
 */
final class Jwt {
    static final long ACCESS_SECONDS = 3600;

    private final byte[] secret = new byte[32];
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> refreshOwners = new HashMap<>();
    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();

    Jwt() {
        random.nextBytes(secret);
    }

    /** {"token": jwt, "refreshToken": opaque}: the app's LoginResponse / RegisterResponse. */
    JsonObject pair(Store.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("token", access(a));
        o.addProperty("refreshToken", refresh(a.id));
        return o;
    }

    String access(Store.Account a) {
        return access(a, System.currentTimeMillis() / 1000);
    }

    /** An access token issued at the given second (epoch), good for ACCESS_SECONDS from then. */
    String access(Store.Account a, long now) {
        JsonObject p = new JsonObject();
        p.addProperty("user_id", a.id);
        p.addProperty("name", a.name);
        p.addProperty("picture", a.picture == null ? "" : a.picture);
        p.addProperty("email", a.email);
        if (a.premiumTill != null) p.addProperty("premium_till", a.premiumTill);
        JsonObject provider = new JsonObject();
        provider.addProperty("sign_in_provider", "password");
        p.add("firebase", provider);
        p.addProperty("iat", now);
        p.addProperty("exp", now + ACCESS_SECONDS);
        String head = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64(p.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64(sign(head + "." + body));
    }

    /** The user id of a valid, unexpired token of ours, or null. */
    String verify(String token) {
        JsonObject p = payload(token);
        return p == null || expired(p) ? null : p.get("user_id").getAsString();
    }

    /** Whether this is a token of ours whose time has run out. */
    boolean isExpired(String token) {
        JsonObject p = payload(token);
        return p != null && expired(p);
    }

    private static boolean expired(JsonObject payload) {
        return !payload.has("exp") || payload.get("exp").getAsLong() <= System.currentTimeMillis() / 1000;
    }

    /** The payload of a token signed by us, or null. */
    private JsonObject payload(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        byte[] expected = sign(parts[0] + "." + parts[1]);
        try {
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) return null;
            JsonObject p = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return p.has("user_id") ? p : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    String refresh(String userId) {
        byte[] raw = new byte[24];
        random.nextBytes(raw);
        String t = b64(raw);
        refreshOwners.put(t, userId);
        return t;
    }

    /** Uses up a refresh token: its owner's id, or null when unknown or already used. */
    String redeem(String refreshToken) {
        return refreshToken == null ? null : refreshOwners.remove(refreshToken);
    }

    boolean isRefreshOf(String refreshToken, String userId) {
        return refreshToken != null && userId.equals(refreshOwners.get(refreshToken));
    }

    /** Signs the user out everywhere (account deleted or password changed). */
    void forget(String userId) {
        refreshOwners.values().removeIf(userId::equals);
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return B64.encodeToString(b);
    }
}
