package util;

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
}
