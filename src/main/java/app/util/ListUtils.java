package app.util;

import java.util.List;

/**
 * Helpers for lists.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * True when the list holds this value.
     */
    public static boolean containsValue(List<String> list, String value) {
        return list != null && list.contains(value);
    }

    /**
     * True for a null or empty list.
     */
    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
