/*
 * Static helpers with no instances or shared state. They name copies of offline maps, style and
 * parse text, and format dates and durations in the default locale and time zone. They also pick a
 * supported language code, classify incoming intents by file type and merge a freshly decoded
 * login into the stored user. Calls need no particular order. mergeUserData relies on JwtUtils to
 * decode the token payload, and isGpxIntent reuses getFileName.
 */
package app.util;

import androidx.core.text.HtmlCompat;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import eu.ixmero.kompass.model.LoginResponse;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.UserDb;
import types.ItemType;
import app.logging.Logger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class AppUtils {
    /**
     * Returns baseName itself when no other map uses it; otherwise it adds a number in
     * parentheses. With maps "Trip" and "Trip(1)" and base "Trip", the exact match sets count to 1
     * and the numbered one gives 1 + 1 = 2, so the result is "Trip(2)". The exact match ignores
     * case, while the text before the last "(" must match exactly.
     */
    public static String makeUniqueName(List<OfflineMapDb> mapsList, OfflineMapDb mapToExclude, String baseName) {
        int count = 0;
        int highest = 0;
        for (OfflineMapDb map : mapsList) {
            String mapNameToMatch = map.getName();
            // Unnamed maps and the map being renamed are skipped, so a map never collides with its
            // own name.
            if (TextUtils.isEmpty(mapNameToMatch) || map.equals(mapToExclude))
                continue;
            if (mapNameToMatch.equalsIgnoreCase(baseName)) {
                count++;
            } else if (mapNameToMatch.contains("(") && mapNameToMatch.contains(")") && mapNameToMatch.substring(0, mapNameToMatch.lastIndexOf("(")).equals(baseName)) {
                // This is the text between the last "(" and the last ")", such as "3" in
                // "Trip(3)"; text that is not a number is logged and skipped.
                String numberCount = mapNameToMatch.substring(mapNameToMatch.lastIndexOf("(") + 1, mapNameToMatch.lastIndexOf(")"));
                try {
                    int number = Integer.parseInt(numberCount) + 1;
                    if (number > highest)
                        highest = number;
                } catch (NumberFormatException e) {
                    Logger.log("e");
                }
            }
            // once a numbered copy was found, the next number after the highest one is used
            if (highest > 0) {
                count = highest;
            }
        }
        return count > 0 ? baseName + "(" + count + ")" : baseName;
    }

    /**
     * Colours the text before the first space with a colour resource and returns it. Text with no
     * space, or starting with one, yields an empty builder rather than the plain text.
     */
    public static SpannableStringBuilder styleFirstWord(String textToStyle,
                                                        Context context) {
        SpannableStringBuilder boldBuilder = new SpannableStringBuilder();

        SpannableString spanString;
        spanString = new SpannableString(textToStyle);
        int start = 0;
        int end = textToStyle.indexOf(" ");
        if (end > 0) {
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131099820)),
                    start, end,
                    0); // Span to set text color to some RGB value
            boldBuilder.append(spanString);
        }
        return boldBuilder;
    }


    /**
     * From Android N on, the call goes to HtmlCompat.fromHtml with flags 0. Older releases use the
     * deprecated single-argument Html.fromHtml.
     */
    public static Spanned fromHtml(final String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return HtmlCompat.fromHtml(html, 0);
        }
        //noinspection deprecation
        else {
            return Html.fromHtml(html);

        }
    }


    /**
     * Calendar months are zero-based, so month 0 is January. Hour, minute and second keep the
     * current time of day, because set leaves them untouched.
     */
    public static Date makeDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);

        return calendar.getTime();
    }

    public static String formatDate(long millis) {
        return DateFormat.getDateInstance().format(new Date(millis));
    }

    /**
     * A German device gets "de"; every other language, or none, falls back to "en".
     */
    public static String getAppLanguage() {
        final String language = Locale.getDefault().getLanguage();
        if (!TextUtils.isEmpty(language)) {
            if (language.equals(Locale.GERMAN.getLanguage())) {
                return language;
            }
        }
        return "en";
    }

    /**
     * Hours are not wrapped at 24, and minutes are what is left after whole hours: 5,400,000 ms
     * gives "01:30" and 90,000,000 ms gives "25:00".
     */
    public static String formatDuration(long millis) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
        );
    }

    /**
     * Content URIs are queried for their display name. Otherwise, or when none is found, the name
     * is the path after the last slash, so "/sdcard/x/track.gpx" gives "track.gpx". The result is
     * null when the URI has no path.
     */
    public static String getFileName(Uri uri, Context context) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        result = cursor.getString(index);
                    }
                }
            } finally {
                // Closing in finally releases the cursor even when reading throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result != null ? result.lastIndexOf('/') : -1;
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Removes each character in the class, then adds a leading underscore when the result starts
     * with "firebase_", "ga_", "google_" or a digit. For example, "2nd-run" becomes "2ndrun" and
     * then "_2ndrun". Null gives an empty string.
     */
    public static String sanitizeParamName(String paramName) {
        if (paramName == null) {
            return "";
        }
        // Replace illegal characters.
        String s = paramName;
        if (paramName.matches(".*[`@!#$%^&()';/.,{}-].*")) {
            s = paramName.replaceAll("[`@!#$%^&()';/.,{}-]", "");
        }

        // The isEmpty check keeps substring(0, 1) from failing when every character was removed.
        if (s.startsWith("firebase_") || s.startsWith("ga_") || s.startsWith("google_") || (!s.isEmpty() && s.substring(0, 1).matches("[0-9]"))) {
            s = "_" + s;
        }

        return s;
    }

    public static String formatDateValue(Date date) {
        return DateFormat.getDateInstance().format(date);
    }

    /**
     * Returns the hour from 0 to 23 in the default time zone, found by formatting with "HH" and
     * parsing the text back.
     */
    public static int getHourOfDay(long millis) {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("HH");

        return Integer.parseInt(simpleDateformat.format(new Date(millis)));
    }

    /**
     * A duration in milliseconds as hours and minutes, e.g. 5,400,000 gives "1:30".
     */
    public static String getDurationHoursMinutes(int millis) {
        // Integer division drops leftover seconds, so 119,999 ms counts as one minute, "0:01".
        int minutes = millis / 60000;
        return String.format(Locale.ROOT, "%d:%02d", minutes / 60, minutes % 60);
    }

    public static String formatDateWithPattern(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * Takes the text after the last slash up to the first dot and sanitizes it, so
     * "/maps/my.tour.gpx" gives "my". Null or empty input returns null.
     */
    public static String getFileBaseName(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        String[] parts = filePath.substring(filePath.lastIndexOf("/") + 1).split("\\.");
        return sanitizeParamName(parts[0]);
    }

    /**
     * Returns the key of the first entry, in the map's iteration order, whose value equals value,
     * or -1 when none does. Keys must be Integers or the cast throws.
     */
    public static Integer findKeyByValue(Map map, ItemType value) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (Objects.equals(value, entry.getValue())) {
                return (Integer) entry.getKey();
            }
        }
        return -1;
    }

    /**
     * German, French, Italian and English pass through as their language codes. Any other language
     * falls back to "de", unlike getAppLanguage, which falls back to "en".
     */
    public static String getSupportedLanguage() {
        String language = Locale.getDefault().getLanguage();
        if (!TextUtils.isEmpty(language)) {
            if (language.equals(Locale.GERMAN.getLanguage()) || language.equals(Locale.FRANCE.getLanguage()) ||
                    language.equals(Locale.ITALIAN.getLanguage()) || language.equals(Locale.ENGLISH.getLanguage())) {
                return language;
            }
        }
        return "de";
    }

    /**
     * Truncates toward zero: 1,999 ms gives 1.
     */
    public static long millisToSeconds(long milliseconds) {
        return milliseconds / 1000;
    }

    /**
     * Builds a new user from the login token's payload. Only when its id matches the stored user's
     * does it carry over statistics, contact mail, nickname, guides, saved tours and layer
     * permission, plus the stored image name if the token has none. A different id returns the
     * token's user as decoded.
     */
    public static UserDb mergeUserData(UserDb currentUserDb, LoginResponse loginResponse) {
        String payload = JwtUtils.getJwtPayload(loginResponse.getToken());
        UserDb userDb = UserDb.fromJSON(loginResponse.getToken(), loginResponse.getRefreshToken(), payload);
        if (currentUserDb.getId().equals(userDb.getId())) {
            userDb.setStatistics(currentUserDb.getStatistics());
            userDb.setContactMail(currentUserDb.getContactMail());
            userDb.setNickname(currentUserDb.getNickname());
            if (TextUtils.isEmpty(userDb.getImageName())) {
                userDb.setImageName(currentUserDb.getImageName());
            }

            // If either product list is null or empty, the stored list replaces the new one.
            // Otherwise each stored product missing from the new list is appended.
            if (AppUtils.isEmptyList(userDb.getProducts()) || AppUtils.isEmptyList(currentUserDb.getProducts())) {
                userDb.setProducts(currentUserDb.getProducts());
            } else {
                for (String p : currentUserDb.getProducts()) {
                    if (!userDb.getProducts().contains(p)) {
                        userDb.getProducts().add(p);
                    }
                }
            }
            userDb.setDownloadedGoVistaGuides(currentUserDb.getDownloadedGoVistaGuides());
            userDb.setSavedTours(currentUserDb.getSavedTours());
            userDb.setHasHikingLayerPermission(currentUserDb.isHasHikingLayerPermission());
        }
        return userDb;
    }

    /**
     * A -1 in either argument makes this check and the other two quota checks true. Otherwise only
     * the exact pair matches: limit 0 with size 10 is lite, but neither basic nor premium.
     */
    public static boolean isBasicQuota(long offlineMapsLimit, long offlineMapsSize) {
        return offlineMapsLimit == -1 || offlineMapsSize == -1 || (offlineMapsLimit == 0 && offlineMapsSize == 1000);
    }

    public static boolean isPremiumQuota(long offlineMapsLimit, long offlineMapsSize) {
        return offlineMapsLimit == -1 || offlineMapsSize == -1 || (offlineMapsLimit == 1 && offlineMapsSize == 25);
    }

    public static boolean isLiteQuota(long offlineMapsLimit, long offlineMapsSize) {
        return offlineMapsLimit == -1 || offlineMapsSize == -1 || (offlineMapsLimit == 0 && offlineMapsSize == 10);
    }

    /**
     * True for every language except German, since getAppLanguage maps all others to "en".
     */
    public static boolean isEnglish() {
        return getAppLanguage().equals("en");
    }

    /**
     * True only when the data URI's last path segment starts with "msf:"; a null intent, URI or
     * segment gives false.
     */
    public static boolean isMsfLink(Intent intent) {
        if (intent == null) {
            return false;
        }

        Uri data = intent.getData();
        if (data == null) {
            return false;
        }

        String lastParam = data.getLastPathSegment();
        if (lastParam == null) {
            return false;
        }

        return lastParam.startsWith("msf:");
    }

    /**
     * Checks in order: the MIME type reported by the content resolver, then a ".gpx" ending on the
     * URI string or the resolved file name, then the path of ACTION_VIEW intents. A
     * SecurityException from the resolver counts as not GPX.
     */
    public static boolean isGpxIntent(Intent intent, Context context) {
        if (intent == null) {
            return false;
        }
        try {
            String uriAsString = intent.getDataString();
            if (uriAsString == null) {
                return false;
            }

            String type = context.getContentResolver().getType(Uri.parse(uriAsString));
            if (type != null && (type.equals("application/gpx") || type.equals("application/gpx+xml"))) {
                return true;
            }

            String path = getFileName(Uri.parse(uriAsString), context);
            if (uriAsString.endsWith(".gpx") || (path != null && path.endsWith(".gpx"))) {
                return true;
            }

            type = intent.getType();
            // Without an intent type, only a VIEW intent whose last segment or path ends in ".gpx"
            // passes.
            if (type == null) {

                if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                    if (intent.getData() != null && intent.getData().getLastPathSegment() != null) {
                        if (intent.getData().getLastPathSegment().endsWith(".gpx")) {
                            return true;
                        }
                        if (intent.getData().getPath() != null && intent.getData().getPath().endsWith(".gpx")) {
                            return true;
                        }
                    }
                }
            }
            // With an intent type, a VIEW intent is accepted for any type containing
            // "application/", not only GPX types.
            if (Intent.ACTION_VIEW.equals(intent.getAction()) && !TextUtils.isEmpty(type) && intent.getData() != null) {
                return "application/gpx+xml".equals(type) || type.contains("application/") || type.contains(".gpx")
                        || (intent.getData().getLastPathSegment() != null && intent.getData().getLastPathSegment().contains(".gpx"))
                        || (intent.getData().getPath() != null && intent.getData().getPath().contains(".gpx"));
            }
        } catch (SecurityException securityException) {
            return false;
        }
        return false;
    }

    /**
     * Null counts as empty, here and in isEmptyList.
     */
    public static boolean isEmptyMap(HashMap stringStringHashMap) {
        return stringStringHashMap == null || stringStringHashMap.isEmpty();
    }

    public static boolean isEmptyList(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Matches a case-sensitive ".zip" ending on the data string; a null intent or null data gives
     * false.
     */
    public static boolean isZipIntent(Intent intent) {
        if (intent != null) {
            String uriAsString = intent.getDataString();
            return uriAsString != null && uriAsString.endsWith(".zip");
        }

        return false;
    }

    /**
     * The app has one build, the production one; test-only tools stay off.
     */
    public static boolean isProduction() {
        return alwaysTrue();
    }
}
