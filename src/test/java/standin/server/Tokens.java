package standin.server;

/**
 * Test code only: the tokens of a session as an earlier run of the app left it, issued by the
 * running stand-in server, and whether the server takes a token now.
 */
public final class Tokens {
    private Tokens() {
    }

    /** An access token of the account that ran out an hour ago. */
    public static String expired(Backend backend, String email) {
        synchronized (backend.store) {
            long issued = System.currentTimeMillis() / 1000 - Jwt.ACCESS_SECONDS - 3600;
            return backend.store.jwt.access(backend.store.byEmail(email), issued);
        }
    }

    /** An unused refresh token of the account. */
    public static String refresh(Backend backend, String email) {
        synchronized (backend.store) {
            return backend.store.jwt.refresh(backend.store.byEmail(email).id);
        }
    }

    public static boolean valid(Backend backend, String token) {
        synchronized (backend.store) {
            return backend.store.jwt.verify(token) != null;
        }
    }
}
