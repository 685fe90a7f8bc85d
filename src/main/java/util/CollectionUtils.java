package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.util.AppUtils;

/**
 * Small static helpers for screens and services.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * The language the app shows its content in: German or, for every other device language,
     * English.
     */
    public static String getLanguageCode() {
        return AppUtils.getAppLanguage();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The picture, of those in the sizes there are (smallest first), for the screen's density
     * (magnification, 160 for a medium one): the smallest below 320, else the largest. With
     * fallback, a null or empty entry gives way to the next one.
     */
    public static String pickImageUrl(List<String> urls, int magnification, boolean fallback) {
        if (isEmpty(urls)) {
            return null;
        }
        List<String> sizes = new ArrayList<>(urls);
        if (magnification >= 320) {
            Collections.reverse(sizes);
        }
        for (String url : sizes) {
            if (!fallback || (url != null && !url.isEmpty())) {
                return url;
            }
        }
        return null;
    }
}
