/*
 * Turns on Crashlytics crash collection for this process and, when a user id is given, attaches it
 * to crash reports.
 */
package reporting;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Sets up crash reporting for this process.
 */
public final class Crashes {

    private Crashes() {
    }

    public static void init(Context context, String userId) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCrashlyticsCollectionEnabled(true);
        // A null userId skips the call, so this method sets no id.
        if (userId != null) {
            crashlytics.setUserId(userId);
        }
    }
}
