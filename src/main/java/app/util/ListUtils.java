package app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small list helpers shared by the app's Java and Kotlin code.
 */
public final class ListUtils {

    private ListUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
