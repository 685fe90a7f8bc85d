package util;

/**
 * Checks on objects of any type.
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * @return object, if it is not null
     * @throws NullPointerException with message, if it is
     */
    public static Object requireNonNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
