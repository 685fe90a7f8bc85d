package app.util;

import java.util.ArrayList;
import java.util.Collection;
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
     * True when the list is null or holds nothing.
     */
    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * A new list holding the items, in their order.
     */
    public static <T> List<T> toList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /**
     * True for a null or empty list.
     */
    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * A new empty list.
     */
    public static <T> List<T> emptyList() {
        return new ArrayList<>();
    }

    /**
     * A new list holding this one item.
     */
    public static <T> List<T> singletonList(T item) {
        return listOfItems(item);
    }

    /**
     * A new list holding this one item.
     */
    public static <T> List<T> listOfItems(T item) {
        List<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }
}
