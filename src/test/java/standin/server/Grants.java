package standin.server;

import com.google.gson.JsonObject;

import java.time.Duration;

/**
 * Test code only: grants what the shipped server data never holds (Pro, an unlocked product, a
 * voucher, an accepted unlock answer) by changing the running stand-in server's state.
 */
public final class Grants {
    private Grants() {
    }

    /** The account is Pro for the given time from now. */
    public static void pro(Backend backend, String email, Duration time) {
        synchronized (backend.store) {
            backend.store.byEmail(email).premiumTill = System.currentTimeMillis() + time.toMillis();
        }
    }

    /** The account owns the product, as after an unlock. */
    public static void product(Backend backend, String email, int productId) {
        synchronized (backend.store) {
            backend.store.byEmail(email).products.add(productId);
        }
    }

    /** The server accepts this voucher code, worth the given days of Pro. */
    public static void voucher(Backend backend, String code, int days) {
        synchronized (backend.store) {
            JsonObject voucher = new JsonObject();
            voucher.addProperty("code", code);
            voucher.addProperty("days", days);
            backend.store.data.getAsJsonArray("vouchers").add(voucher);
        }
    }

    /** The product's security question accepts this answer. */
    public static void unlockAnswer(Backend backend, int productId, String answer) {
        synchronized (backend.store) {
            backend.store.product(String.valueOf(productId)).getAsJsonObject("security").getAsJsonArray("a").add(answer);
        }
    }

    /** The server requires at least this version ("7.0.0") of the app on this system ("android"). */
    public static void minimumVersion(Backend backend, String os, String version) {
        synchronized (backend.store) {
            backend.store.data.getAsJsonObject("minimumVersion").addProperty(os, version);
        }
    }
}
